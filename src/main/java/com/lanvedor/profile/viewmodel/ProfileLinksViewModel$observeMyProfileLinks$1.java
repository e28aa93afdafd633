/*
 * Suspend lambda that resets the view model's state and then switches it to a live view of the
 * repository's links. It calls updateState with null and true, then wraps
 * repository.observeLinks() in a ProfileLinksLiveData bound to the view model. It publishes that
 * object through stateHolder and keeps it in liveLinks. Each run makes a fresh
 * ProfileLinksLiveData.
 */
package com.lanvedor.profile.viewmodel;

import app.ui.observable.Continuation;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ProfileLinksFlow;
import app.ui.observable.ProfileLinksLiveData;
import app.ui.observable.ProfileLinksViewModel;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class ProfileLinksViewModel$observeMyProfileLinks$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ProfileLinksViewModel this$0;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ProfileLinksViewModel$observeMyProfileLinks$1 observemyprofilelinks;
        ProfileLinksViewModel profileLinksViewModel = this.this$0;
        Continuation observer = (Continuation) obj2;
        observemyprofilelinks = new ProfileLinksViewModel$observeMyProfileLinks$1(profileLinksViewModel, observer);
        return observemyprofilelinks.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ExceptionFactory.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        // Runs before the new live data is published, so observers of the state see the reset
        // first.
        ProfileLinksViewModel.updateState(this.this$0, null, true);
        ProfileLinksFlow observer = this.this$0.repository.observeLinks();
        ProfileLinksLiveData liveData = new ProfileLinksLiveData(observer, this.this$0);
        // After these two lines, stateHolder and liveLinks refer to the same ProfileLinksLiveData
        // instance.
        this.this$0.stateHolder.setValue(liveData);
        this.this$0.liveLinks = liveData;
        return Unit.INSTANCE;
    }

    public ProfileLinksViewModel$observeMyProfileLinks$1(ProfileLinksViewModel viewModel, Continuation continuation) {
        this.this$0 = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ProfileLinksViewModel viewModel = this.this$0;
        return new ProfileLinksViewModel$observeMyProfileLinks$1(viewModel, completion);
    }

}
