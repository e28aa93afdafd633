/*
 * Thin accessors the compiled activities call for the injected locale, the platform action bar and
 * required views.
 */
package app.ui.observable;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;

import java.util.Locale;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** What injectSettings hands the activity: the component's locale. */
    public static Locale injectedDependency(ActivityComponent component) {
        return component.locale;
    }

    public static ActionBar supportActionBar(ActivityHost activity) {
        return activity.getSupportActionBar();
    }

    public static View requireViewById(Activity activity, int id) {
        // Throws IllegalArgumentException when no view has that id, instead of returning null.
        return activity.requireViewById(id);
    }
}
