package app.ui.observable;

import java.util.concurrent.Executor;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Object withContext(Continuation caller, Executor executor, Function2 block) {
        return CoroutineUtils.withContext(caller, executor, block);
    }
}
