/*
 * Tracks the resumed activity in a weak reference that ActivityHost updates on resume and pause;
 * get returns it or throws.
 */
package app.ui.observable;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The activity in front, as the app's activities report their resume and pause. */
public final class ActivityProvider {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityProvider() {
    }

    public static synchronized void resumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static synchronized void paused(Activity activity) {
        // Only the current activity clears it: if B resumes before A's pause arrives, A pausing
        // leaves B in front.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    /** The activity in front; there must be one. */
    public static synchronized Activity get() {
        Activity activity = current.get();
        // Also empty once the activity has been garbage collected.
        if (activity == null) {
            throw new IllegalStateException("No activity is in front");
        }
        return activity;
    }
}
