/*
 * Suspend lambda that starts collecting the view model's linksFlow in the view model scope, with
 * an observeMyProfileLinks$1 instance as the handler. It only registers the collection and returns
 * Unit in one step. invoke builds a new instance from the continuation argument alone, and any
 * label other than 0 throws.
 */
package com.lanvedor.profile.viewmodel;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineScope;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.FlowUtils;
import app.ui.observable.Function2;
import app.ui.observable.ProfileLinksViewModel;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;
import app.ui.observable.ViewModelScopes;

public final class ProfileLinksViewModel$observeData$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ProfileLinksViewModel this$0;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ProfileLinksViewModel$observeData$1 observejava;
        ProfileLinksViewModel profileLinksViewModel = this.this$0;
        Continuation observer = (Continuation) obj2;
        observejava = new ProfileLinksViewModel$observeData$1(profileLinksViewModel, observer);
        return observejava.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ExceptionFactory.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        CoroutineScope observer = ViewModelScopes.get(this.this$0);
        // collectIn gets the flow, the handler and the scope. The handler captures only the view
        // model, so none of its fields holds a collected value.
        FlowUtils.collectIn(this.this$0.linksFlow, new ProfileLinksViewModel$observeMyProfileLinks$1(this.this$0, null), observer);
        return Unit.INSTANCE;
    }

    public ProfileLinksViewModel$observeData$1(ProfileLinksViewModel viewModel, Continuation continuation) {
        this.this$0 = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ProfileLinksViewModel$observeData$1(this.this$0, completion);
    }

}
