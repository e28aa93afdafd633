package app.ui.observable;

import androidx.app.types.Result;

public class ResultUtils {
    protected ResultUtils() {
    }

    /** Rethrows the exception of a Result.Failure; a plain value passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
