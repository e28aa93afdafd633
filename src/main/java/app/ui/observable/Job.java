/*
 * The job is its own continuation: start runs the body with the job as its completion, and
 * whichever path ends the body calls resumeWith. resumeWith records the first outcome under the
 * lock, wakes blocked join callers through notifyAll, then resumes every suspended await caller.
 * await and join read the same stored outcome, and cancel only sets a flag that start checks.
 */
package app.ui.observable;

import androidx.app.types.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A started coroutine: its body runs on the executor, it can be cancelled, and it keeps its outcome
 * for those who await it. A failure nobody awaits is thrown on the executor, unless the job was
 * started to be awaited.
 */
public class Job implements Continuation {
    public final Executor executor;
    /**
     * True when someone is expected to await, so an unobserved failure is kept instead of thrown.
     */
    private final boolean awaited;
    private final List<Continuation> waiters = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private Object outcome;

    public Job(Executor executor, boolean awaited) {
        this.executor = executor;
        this.awaited = awaited;
    }

    /** Runs block.invoke(receiver, this) on the executor; this job is the body's completion. */
    public void start(Function2 block, Object receiver) {
        executor.execute(() -> {
            Object value;
            try {
                // A job cancelled before the executor runs it fails with CancellationException
                // without running the body.
                if (isCancelled()) {
                    throw new CancellationException();
                }
                value = block.invoke(receiver, this);
            } catch (Throwable throwable) {
                value = new Result.Failure(throwable);
            }
            // A suspended body resumes this job itself later, so only a direct result is recorded
            // here.
            if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                resumeWith(value);
            }
        });
    }

    @Override
    public Job getContext() {
        return this;
    }

    @Override
    public void resumeWith(Object result) {
        List<Continuation> toResume;
        synchronized (this) {
            // Only the first outcome is kept; later resumes are ignored.
            if (done) {
                return;
            }
            done = true;
            outcome = result;
            notifyAll();
            toResume = new ArrayList<>(waiters);
            waiters.clear();
        }
        // Waiters are resumed after the lock is released, so their code runs without holding this
        // job's lock.
        for (Continuation waiter : toResume) {
            CoroutineUtils.resume(waiter, result);
        }
        Throwable failure = Result.exceptionOrNull(result);
        // For example, a job started with awaited false whose body throws IllegalStateException,
        // with no waiters, rethrows it on the executor thread; a cancellation is never rethrown.
        if (failure != null && !awaited && toResume.isEmpty() && !(failure instanceof CancellationException)) {
            throw ResultUtils.sneakyThrow(failure);
        }
    }

    /** The outcome now, or COROUTINE_SUSPENDED after the caller was added to be resumed with it. */
    public Object await(Continuation caller) {
        synchronized (this) {
            if (!done) {
                waiters.add(caller);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // outcome was written under the same lock before done was set and never changes
        // afterwards.
        ResultUtils.throwOnFailure(outcome);
        return outcome;
    }

    /** Blocks the calling thread until the job is done and gives its outcome; a failure is thrown. */
    public synchronized Object join() {
        while (!done) {
            try {
                wait();
            } catch (InterruptedException interrupted) {
                throw ResultUtils.sneakyThrow(interrupted);
            }
        }
        ResultUtils.throwOnFailure(outcome);
        return outcome;
    }

    /** The job's body goes on no further: its next resume throws a CancellationException. */
    public synchronized void cancel() {
        cancelled = true;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public synchronized boolean isCompleted() {
        return done;
    }
}
