/*
 * Registers the activity's inject as a context-available listener, so injection runs when those
 * listeners fire.
 */
package app.ui.observable;

public final class ActivityInitializer {
    private ActivityInitializer() {
    }

    /** Has the activity injected when its context is available; kind names the caller. */
    public static void init(HolderState activity, int kind) {
        activity.addOnContextAvailableListener(activity::inject);
    }
}
