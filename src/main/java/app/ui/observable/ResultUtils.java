/*
 * throwOnFailure lets any value that isn't a Result.Failure pass, and rethrows the stored
 * Throwable unchanged, checked exceptions included.
 */
package app.ui.observable;

import androidx.app.types.Result;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception of a Result.Failure; a plain value passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
