/*
 * Subclasses supply invokeSuspend and must override create, whose default throws.
 */
package app.ui.observable;

import androidx.app.types.Result;

/**
 * A compiled suspend body. invoke builds a fresh body through create and runs invokeSuspend; a body
 * that returned COROUTINE_SUSPENDED is resumed through resumeWith, which runs invokeSuspend again
 * with the result, and a finished body resumes its completion.
 */
public abstract class SuspendLambda implements Continuation {
    public final int arity;
    public final Continuation completion;

    protected SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public Job getContext() {
        // The Job comes from the completion chain; a body without a completion has none, so
        // SummaryFlow never drops it.
        return completion == null ? null : completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable throwable) {
            // A thrown exception becomes a Result.Failure, so the completion receives it as a
            // value and ResultUtils.throwOnFailure can rethrow it.
            outcome = new Result.Failure(throwable);
        }
        // Without a completion, the outcome is dropped.
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
