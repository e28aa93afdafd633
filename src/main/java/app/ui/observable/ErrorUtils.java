/*
 * Static factory for the exception a Kotlin when with no matching branch throws.
 */
package app.ui.observable;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        return new NoWhenBranchMatchedException();
    }
}
