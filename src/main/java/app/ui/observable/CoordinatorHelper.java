package app.ui.observable;

import androidx.fragment.app.Fragment;

import app.ActivityComponent;
import app.AppComponent;
import app.ComponentLookup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class CoordinatorHelper {
    private CoordinatorHelper() {
    }

    /** Fills the target's empty public fields whose type the component binds. */
    public static void injectMembers(AppComponent component, Object target) {
        for (Field field : target.getClass().getFields()) {
            Object binding = component.bindings.get(field.getType());
            try {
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
        injectMembers(((ActivityComponent) ComponentLookup.generatedComponent(fragment)).appComponent, fragment);
    }
}
