/*
 * Static wrappers: checkValid hands the value and index to X.ParameterChecks.checkNotNull,
 * checkNotNull passes to Intrinsics.checkNotNull, and throwUninitialized reports the named
 * property through Intrinsics.
 */
package app.ui.observable;

import androidx.app.types.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    /** Refuses a null value; index names the checked argument. */
    public static void checkValid(Object value, int index) {
        X.ParameterChecks.checkNotNull(value, index);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedProperty(name);
    }
}
