/*
 * Checks a parameter for null and names it in the failure message as "Parameter " followed by its
 * index.
 */
package X;

import androidx.app.types.Intrinsics;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    /** Throws when the parameter at the given index is null. */
    public static void checkNotNull(Object value, int index) {
        Intrinsics.checkParameterIsNotNull(value, "Parameter " + index);
    }
}
