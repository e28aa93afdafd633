/*
 * The runtime compiled suspend bodies call: resume hops a continuation onto its job's executor,
 * while withContext and delay return COROUTINE_SUSPENDED and resume the caller later. Timed work
 * uses the main looper's handler for MAIN and one shared timer thread otherwise.
 */
package app.ui.observable;

import android.os.Handler;
import android.os.Looper;

import androidx.app.types.Result;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Starts, resumes and times the app's compiled suspend bodies. */
public class CoroutineUtils {
    private static Handler mainHandler;
    private static ScheduledExecutorService timer;

    /** Runs work on the app's main looper. */
    public static final Executor MAIN = runnable -> mainHandler().post(runnable);

    /** Runs work on background threads. */
    public static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        // Daemon threads, so idle pool threads do not keep the JVM from exiting.
        Thread thread = new Thread(runnable, "background");
        thread.setDaemon(true);
        return thread;
    });

    protected CoroutineUtils() {
    }

    /** A fresh copy of the body for the value, to finish into completion. */
    public static Continuation create(Object completion, Object value, SuspendLambda lambda) {
        return lambda.create(value, (Continuation) completion);
    }

    /**
     * Resumes the continuation with the value on its job's executor; a continuation of a cancelled
     * job is resumed with a CancellationException instead.
     */
    public static void resume(Continuation continuation, Object value) {
        Job job = continuation.getContext();
        // Without a job the value goes straight to resumeWith on the current thread.
        if (job == null) {
            continuation.resumeWith(value);
            return;
        }
        // Cancellation is checked when the posted task runs, so a job cancelled after this call
        // still resumes with the failure.
        job.executor.execute(() -> continuation.resumeWith(
                job.isCancelled() ? new Result.Failure(new CancellationException()) : value));
    }

    /** Runs block on the executor and resumes the caller with its outcome. */
    public static Object withContext(Continuation caller, Executor executor, Function2 block) {
        Job child = new Job(executor, true);
        child.await(caller);
        child.start(block, new CoroutineScope(executor));
        // The caller must treat this marker as suspension and wait to be resumed with the block's
        // outcome.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Resumes the caller with Unit after the given milliseconds. */
    public static Object delay(Continuation caller, long millis) {
        Job job = caller.getContext();
        // delay(caller, 500) in a job on BACKGROUND waits on the timer thread, then resume posts
        // Unit to BACKGROUND, honoring cancellation; with no job the wait uses MAIN.
        schedule(job == null ? MAIN : job.executor, millis, () -> resume(caller, Unit.INSTANCE));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Runs the action after the given milliseconds; on the main looper, by its clock. */
    public static void schedule(Executor executor, long millis, Runnable action) {
        // Compared by identity, so only MAIN itself uses the handler; for any other executor the
        // action runs on the timer thread, not on that executor.
        if (executor == MAIN) {
            mainHandler().postDelayed(action, millis);
        } else {
            timer().schedule(action, millis, TimeUnit.MILLISECONDS);
        }
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static synchronized ScheduledExecutorService timer() {
        if (timer == null) {
            // One thread serves every delay, so a slow action holds back the ones due after it.
            timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "timer");
                thread.setDaemon(true);
                return thread;
            });
        }
        return timer;
    }
}
