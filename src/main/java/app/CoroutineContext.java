/*
 * Carries an executor for FragmentUtils.launch, which starts the block in a new scope on it.
 */
package app;

import java.util.concurrent.Executor;

/** Where a launched block runs. */
public final class CoroutineContext {
    public final Executor executor;

    public CoroutineContext(Executor executor) {
        this.executor = executor;
    }
}
