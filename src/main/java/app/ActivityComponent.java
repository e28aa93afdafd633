/*
 * Gives each Activity one ActivityComponent that wraps the app-wide AppComponent. The cache is a
 * WeakHashMap keyed by activity, so an entry goes away once its activity is garbage collected.
 */
package app;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/** The component an activity gives its fragments; it reaches the app's component. */
public final class ActivityComponent implements GeneratedComponent {
    private static final Map<Activity, ActivityComponent> components = new WeakHashMap<>();

    public final AppComponent appComponent;

    private ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** The activity's component, created once per activity. */
    public static synchronized ActivityComponent of(Activity activity) {
        ActivityComponent component = components.get(activity);
        if (component == null) {
            component = new ActivityComponent(AppComponent.get(activity));
            components.put(activity, component);
        }
        return component;
    }
}
