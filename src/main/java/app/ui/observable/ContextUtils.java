package app.ui.observable;

import android.app.Activity;
import android.app.Application;

public final class ContextUtils {
    private static ComponentScope component;

    private ContextUtils() {
    }

    /** The component of the activity's application, made once per application. */
    public static synchronized ComponentScope component(Activity activity) {
        Application application = activity.getApplication();
        if (component == null || component.application != application) {
            component = new ComponentScope(application);
        }
        return component;
    }

    public static void setActionBarTitle(Activity activity, int titleId) {
        activity.setTitle(titleId);
    }
}
