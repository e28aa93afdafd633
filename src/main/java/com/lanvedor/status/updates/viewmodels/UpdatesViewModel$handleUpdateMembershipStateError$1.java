/*
 * Passes one membership-update error side effect to the membership state store from a coroutine.
 * The store is read from the view model's membershipStateFlow when the body first runs, not when
 * the task is created. Its handleErrorSideEffect may suspend, so label records that it has been
 * started, and case 1 finishes the body on resumption.
 */
package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;
import app.ui.observable.MembershipStateStore;
import app.ui.observable.ErrorSideEffect;

public final class UpdatesViewModel$handleUpdateMembershipStateError$1 extends SuspendLambda implements Function2 {
    public final ErrorSideEffect $errorSideEffect;
    public int label;
    public final UpdatesViewModel this$0;

    public UpdatesViewModel$handleUpdateMembershipStateError$1(ErrorSideEffect errorSideEffect, UpdatesViewModel updatesViewModel, Continuation continuation) {
        this.this$0 = updatesViewModel;
        this.$errorSideEffect = errorSideEffect;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$handleUpdateMembershipStateError$1(this.$errorSideEffect, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdatesViewModel$handleUpdateMembershipStateError$1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // The flow's current value is read at this point, so a store replaced between
                // launch and first run is the one that receives the error.
                MembershipStateStore membershipStateStore = (MembershipStateStore) this.this$0.membershipStateFlow.getValue();
                ErrorSideEffect errorSideEffect = this.$errorSideEffect;
                // Marks the handler as started before the call; resuming then goes to case 1
                // instead of handling the same side effect twice.
                this.label = 1;
                if (membershipStateStore.handleErrorSideEffect(errorSideEffect, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // obj is the handler's outcome after a suspension; throwOnFailure checks it before
                // the body returns Unit.
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ExceptionFactory.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
