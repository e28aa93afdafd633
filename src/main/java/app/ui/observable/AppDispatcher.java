/*
 * Forwards each command to the wrapped executor; being a distinct object, it never counts as MAIN
 * in CoroutineUtils.schedule.
 */
package app.ui.observable;

import java.util.concurrent.Executor;

/** The executor a view model hands its blocking work to. */
public final class AppDispatcher implements Executor {
    private final Executor executor;

    public AppDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
