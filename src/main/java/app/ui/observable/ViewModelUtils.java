/*
 * View model helpers: a Provider that makes or reuses one view model per class in an activity's
 * map, a call that reports an uninitialized viewModel property, and a factory for the error a
 * never-ending collection raises if it returns.
 */
package app.ui.observable;

import android.app.Application;

public final class ViewModelUtils {
    private ViewModelUtils() {
    }

    /** Gives an activity's view models: the one it keeps, or a new one made for its application. */
    public static final class Provider {
        private final ActivityHost activity;

        Provider(ActivityHost activity) {
            this.activity = activity;
        }

        public Object get(Class<?> type) {
            // computeIfAbsent caches by class, so a second get for the same type returns the first
            // instance; the type needs a public constructor taking an Application, and any
            // reflective failure, including one thrown by that constructor, becomes an
            // IllegalArgumentException with nothing cached.
            return activity.viewModels.computeIfAbsent(type, key -> {
                try {
                    return key.getConstructor(Application.class).newInstance(activity.getApplication());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("cannot create " + key, e);
                }
            });
        }
    }

    public static Provider viewModelProvider(ActivityHost activity) {
        return new Provider(activity);
    }

    public static void throwUninitializedViewModel() {
        Preconditions.throwUninitialized("viewModel");
    }

    /** What a body throws when a collection that never ends has returned. */
    public static IllegalStateException illegalStateError() {
        // Only builds the exception; the caller has to throw it.
        return new IllegalStateException("the collection of a state flow ended");
    }
}
