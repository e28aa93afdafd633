/*
 * Runs one captured Action as the body of a coroutine. It returns Unit after a single step and
 * never suspends. It holds no view model reference, so what it does depends entirely on the Action
 * passed in.
 */
package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.ExceptionFactory;
import app.ui.observable.Action;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.SuspendLambda;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;

public final class UpdatesViewModel$runAsync$2 extends SuspendLambda implements Function2 {
    public final Action $runnable;
    public int label;

    /**
     * The continuation comes first and the action second here, the reverse of many sibling tasks
     * that take the continuation last.
     */
    public UpdatesViewModel$runAsync$2(Continuation continuation, Action action) {
        this.$runnable = action;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$runAsync$2(continuation, this.$runnable);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new UpdatesViewModel$runAsync$2((Continuation) obj2, this.$runnable).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            // Any exception thrown by the action ends the coroutine with that exception.
            this.$runnable.invoke();
            return Unit.INSTANCE;
        }
        throw ExceptionFactory.createIllegalStateException();
    }
}
