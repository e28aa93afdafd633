/*
 * Static argument checks: checkArray passes the array and its parameter index on to
 * X.ParameterChecks.checkNotNull, and checkViews checks child first and then target, each under
 * its parameter name.
 */
package app.ui.observable;

import androidx.app.types.Intrinsics;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    /** The array passed as parameter number index must be given. */
    public static void checkArray(int[] array, int index) {
        X.ParameterChecks.checkNotNull(array, index);
    }

    public static void checkViews(Object child, Object target) {
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(target, "target");
    }
}
