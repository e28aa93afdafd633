/*
 * Holds the app's single dependency graph: one static instance made from the application context.
 * Its constructor eagerly puts one object per bound class into a map.
 */
package app;

import android.content.Context;

import X.CallSwitcher;
import X.ContactManager;
import X.ContactNames;

import java.util.HashMap;
import java.util.Map;

/** The app's one component: the bindings, one instance per bound type. */
public final class AppComponent {
    private static AppComponent instance;

    public final Context application;
    public final Map<Class<?>, Object> bindings = new HashMap<>();

    private AppComponent(Context application) {
        this.application = application;
        bindings.put(ConsentDependency.class, new ConsentDependency());
        // Given the application context rather than an activity, so the manager holds no activity.
        bindings.put(ContactManager.class, new ContactManager(application));
        bindings.put(ContactNames.class, new ContactNames());
        bindings.put(CallSwitcher.class, new CallSwitcher());
    }

    /** The component of the context's application, created on first use. */
    public static synchronized AppComponent get(Context context) {
        Context application = context.getApplicationContext();
        // Compared by reference: a different application context builds a new instance with new
        // bindings and drops the old ones. Calls from two activities of the same app return the
        // same object.
        if (instance == null || instance.application != application) {
            instance = new AppComponent(application);
        }
        return instance;
    }
}
