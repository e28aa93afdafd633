/*
 * Asks the lazily created recommended-newsletters controller to refresh with the argument false.
 * The body runs once in state 0 and never suspends. Getting the lazy value may create the
 * controller on the first run.
 */
package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.SuspendLambda;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;
import app.ui.observable.RecommendedNewslettersController;

public final class UpdatesViewModel$refreshRecommendedNewsletters$2 extends SuspendLambda implements Function2 {
    public int label;
    public final UpdatesViewModel this$0;

    public UpdatesViewModel$refreshRecommendedNewsletters$2(UpdatesViewModel updatesViewModel, Continuation continuation) {
        this.this$0 = updatesViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$refreshRecommendedNewsletters$2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A new instance is built per call with the caller's continuation; the first argument is
        // ignored.
        return new UpdatesViewModel$refreshRecommendedNewsletters$2(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            ((RecommendedNewslettersController) this.this$0.recommendedNewslettersLazy.getValue()).refresh(false);
            return Unit.INSTANCE;
        }
        // A label other than 0 means this one-step body already ran, so resuming again is
        // rejected.
        throw ExceptionFactory.createIllegalStateException();
    }
}
