/*
 * Starts the tab-open report with a delay value and a token. It calls
 * UpdatesViewModel.reportTabOpenEventInternal, which may suspend. label marks the call as started,
 * so a resumption goes to case 1, checks the outcome and returns Unit. create copies the view
 * model, token and delay into a new instance bound to the new continuation.
 */
package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;

public final class UpdatesViewModel$tryReportTabOpenEvent$2 extends SuspendLambda implements Function2 {
    /**
     * The delay is captured once at launch and passed on unchanged; this task does no waiting of
     * its own.
     */
    public final long $delay;
    public final String $token;
    public int label;
    public final UpdatesViewModel this$0;

    /**
     * Parameter order is view model, token, continuation, then delay; create must pass them in the
     * same order.
     */
    public UpdatesViewModel$tryReportTabOpenEvent$2(UpdatesViewModel updatesViewModel, String str, Continuation continuation, long j) {
        this.this$0 = updatesViewModel;
        this.$delay = j;
        this.$token = str;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$tryReportTabOpenEvent$2(this.this$0, this.$token, continuation, this.$delay);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdatesViewModel$tryReportTabOpenEvent$2) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                UpdatesViewModel updatesViewModel = this.this$0;
                long j = this.$delay;
                String str = this.$token;
                // Set before the call so that resuming after a suspension does not start a second
                // report.
                this.label = 1;
                // The helper takes the view model, the token, this continuation, and the delay
                // last; a suspension marker from it is passed straight back.
                if (UpdatesViewModel.reportTabOpenEventInternal(updatesViewModel, str, this, j) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ExceptionFactory.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
