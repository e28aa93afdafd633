/*
 * Races a block against a timer on the caller's executor. An AtomicBoolean decides which one
 * finishes first, and only that side resumes the caller.
 */
package X;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineScope;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.Function2;
import app.ui.observable.Job;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Timeout {
    private Timeout() {
    }

    /**
     * Runs the block on the caller's executor and resumes the caller with its outcome, or with null
     * once the milliseconds run out first; the block is then cancelled.
     */
    public static Object withTimeoutOrNull(Continuation caller, Function2 block, long millis) {
        Job parent = caller.getContext();
        // When the caller's context has no job, both the block and the timer run on
        // CoroutineUtils.MAIN.
        Executor executor = parent == null ? CoroutineUtils.MAIN : parent.executor;
        AtomicBoolean over = new AtomicBoolean();
        Job child = new Job(executor, true);
        // The outcome listener is attached before the block starts; if the timer has already won,
        // the listener finds over set and drops the result.
        child.await(result -> {
            if (over.compareAndSet(false, true)) {
                CoroutineUtils.resume(caller, result);
            }
        });
        child.start(block, new CoroutineScope(executor));
        // Example with millis 1000: a block done at 200 resumes the caller with its result, and
        // the timer at 1000 does nothing. A block still running at 1000 is cancelled and the
        // caller gets null, exactly as if the block had returned null.
        CoroutineUtils.schedule(executor, millis, () -> {
            if (over.compareAndSet(false, true)) {
                child.cancel();
                CoroutineUtils.resume(caller, null);
            }
        });
        // Always suspends, so the result reaches the caller only through resume.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
