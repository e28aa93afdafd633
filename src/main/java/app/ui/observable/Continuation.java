/*
 * Without a job, CoroutineUtils.resume calls resumeWith directly on the calling thread instead of
 * posting it.
 */
package app.ui.observable;

/** Where a suspended body goes on: resumed with its result, a plain value or a Result.Failure. */
public interface Continuation {
    void resumeWith(Object result);

    /** The job the continuation runs in, or null outside any job. */
    default Job getContext() {
        return null;
    }
}
