package app.ui.observable;

import java.util.concurrent.Executor;

public final class CoroutineScopeUtils {
    private CoroutineScopeUtils() {
    }

    public static Object withContext(Continuation caller, Executor executor, Function2 block) {
        return CoroutineUtils.withContext(caller, executor, block);
    }
}
