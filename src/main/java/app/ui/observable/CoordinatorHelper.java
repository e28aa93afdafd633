package app.ui.observable;

import android.app.Activity;

import java.util.Locale;

public final class CoordinatorHelper {
    private CoordinatorHelper() {
    }

    /** A behavior's views and its coordinator layout must all be given. */
    public static void checkParameters(Object coordinatorLayout, Object child, Object target) {
        ParameterChecks.checkViews(child, target);
        if (coordinatorLayout == null) {
            throw new NullPointerException("coordinatorLayout");
        }
    }

    public static ActivityComponent createComponent(ComponentScope scope, Activity activity) {
        return new ActivityComponent(scope, activity);
    }

    public static void injectSettings(ActivityComponent component, ViewBinder activity, Locale locale) {
        activity.whatsAppLocale = locale;
    }

    public static void injectFields(ActivityComponent component, ViewBinder activity) {
        activity.emojiRenderer = component.emojiRenderer;
    }
}
