package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.UpdatesStateHolder;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.SuspendLambda;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;
import app.ui.observable.FlowUtils;
import app.ui.observable.UpdatesInitObserver;

/**
 * Coroutine body that registers an observer feeding the updates state into liveData, only when
 * liveData does not observe it yet.
 */
public final class UpdatesViewModel$initLiveData$2 extends SuspendLambda implements Function2 {
    public int label;
    public final UpdatesViewModel this$0;

    public UpdatesViewModel$initLiveData$2(UpdatesViewModel updatesViewModel, Continuation continuation) {
        this.this$0 = updatesViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$initLiveData$2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike create, invoke ignores its first argument and builds a fresh instance from the
        // continuation alone.
        return new UpdatesViewModel$initLiveData$2(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Case 0 asks whether live data already observes the updates state; case 1 takes the answer.
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                this.label = 1;
                obj = UpdatesViewModel.checkLiveDataStarted(this.this$0);
                // falls through
            case 1:
                ResultUtils.throwOnFailure(obj);
                // Start observing only when the answer is false
                if (!ExceptionFactory.unboxBoolean(obj)) {
                    UpdatesStateHolder updatesStateHolder = (UpdatesStateHolder) this.this$0.updatesStateFlow.getValue();
                    FlowUtils.observeForever(this.this$0.liveData, updatesStateHolder, new UpdatesInitObserver(this.this$0), 16);
                }
                break;
            default:
                throw ExceptionFactory.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
