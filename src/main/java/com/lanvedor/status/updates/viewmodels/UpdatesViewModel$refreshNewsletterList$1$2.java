/*
 * Fetches a NewsletterList from the view model's provider and attaches it to the view model. It
 * uses the current NewsletterListState from newsletterListLiveData, then keeps the list in the
 * view model's newsletterList field. The body runs in one step without suspending.
 */
package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.SuspendLambda;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;
import app.ui.observable.NewsletterListState;
import app.ui.observable.NewsletterList;
import app.ui.observable.NewsletterListObserver;

public final class UpdatesViewModel$refreshNewsletterList$1$2 extends SuspendLambda implements Function2 {
    public int label;
    public final UpdatesViewModel this$0;

    public UpdatesViewModel$refreshNewsletterList$1$2(UpdatesViewModel updatesViewModel, Continuation continuation) {
        this.this$0 = updatesViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$refreshNewsletterList$1$2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new UpdatesViewModel$refreshNewsletterList$1$2(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            // The provider is asked on each run, so every refresh works with whatever list
            // instance it supplies.
            NewsletterList newsletterList = (NewsletterList) this.this$0.newsletterListProvider.get();
            // Attach uses the live data's current value as the starting state, together with the
            // view model and the constant 5.
            NewsletterListObserver.attach(newsletterList, (NewsletterListState) this.this$0.newsletterListLiveData.getValue(), this.this$0, 5);
            // The field is assigned only after attach returns; if attach throws, the previously
            // stored list stays in place.
            this.this$0.newsletterList = newsletterList;
            return Unit.INSTANCE;
        }
        throw ExceptionFactory.createIllegalStateException();
    }
}
