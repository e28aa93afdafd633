package app.ui.observable;

import android.app.Activity;

import java.util.Locale;

public final class CoordinatorHelper {
    private CoordinatorHelper() {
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
