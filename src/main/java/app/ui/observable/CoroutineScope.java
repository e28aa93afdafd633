/*
 * Starts blocks as jobs on the scope's executor: launch and async each make a job, start it with
 * this scope and return it.
 */
package app.ui.observable;

import X.Deferred;

import java.util.concurrent.Executor;

/** Starts coroutines on one executor. */
public class CoroutineScope {
    public final Executor executor;

    public CoroutineScope(Executor executor) {
        this.executor = executor;
    }

    public Job launch(Function2 block) {
        Job job = new Job(executor, false);
        job.start(block, this);
        return job;
    }

    /** Like launch, but the outcome, a failure too, is kept for await. */
    public Deferred async(Function2 block) {
        Deferred job = new Deferred(executor);
        job.start(block, this);
        return job;
    }
}
