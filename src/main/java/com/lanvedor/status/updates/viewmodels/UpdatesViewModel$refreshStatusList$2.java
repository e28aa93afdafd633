/*
 * Rebuilds the status list for a given MyStatusState from a coroutine. It captures the state and
 * the view model, and runs UpdatesViewModel.refreshStatusList once, in state 0, without
 * suspending. create copies both captured values into a new instance bound to the new
 * continuation.
 */
package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;
import app.ui.observable.MyStatusState;

public final class UpdatesViewModel$refreshStatusList$2 extends SuspendLambda implements Function2 {
    /**
     * The state passed at launch is used as is; later changes in the view model do not reach this
     * run.
     */
    public final MyStatusState $myStatusState;
    public int label;
    public final UpdatesViewModel this$0;

    public UpdatesViewModel$refreshStatusList$2(MyStatusState myStatusState, UpdatesViewModel updatesViewModel, Continuation continuation) {
        this.$myStatusState = myStatusState;
        this.this$0 = updatesViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$refreshStatusList$2(this.$myStatusState, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdatesViewModel$refreshStatusList$2) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            // The static helper takes the state first and the view model second, matching its
            // shown call.
            UpdatesViewModel.refreshStatusList(this.$myStatusState, this.this$0);
            return Unit.INSTANCE;
        }
        throw ExceptionFactory.createIllegalStateException();
    }
}
