/*
 * Injection helpers the compiled activities, fragments and behaviors call: parameter checks,
 * per-activity component creation, and reflective field filling from an AppComponent's class-keyed
 * bindings.
 */
package app.ui.observable;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.AppComponent;
import app.ComponentLookup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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

    /** Fills the target's empty public fields whose type the component binds. */
    public static void injectMembers(AppComponent component, Object target) {
        // getFields lists public fields only, inherited ones included; the binding is found by the
        // field's exact declared type, so a field typed as a supertype is not filled.
        for (Field field : target.getClass().getFields()) {
            Object binding = component.bindings.get(field.getType());
            try {
                // Final, static and already set fields are left alone, so a second call changes
                // nothing the first set; primitive fields read as boxed values and so are never
                // filled.
                if (binding != null && !Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers()) && field.get(target) == null) {
                    field.set(target, binding);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Injects the fragment's members from the component of its host activity. */
    public static void injectFragment(Fragment fragment) {
        // Needs app's ActivityComponent from the lookup, or the cast throws.
        injectMembers(((app.ActivityComponent) ComponentLookup.generatedComponent(fragment)).appComponent, fragment);
    }
}
