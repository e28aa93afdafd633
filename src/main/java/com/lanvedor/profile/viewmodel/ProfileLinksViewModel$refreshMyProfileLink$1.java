/*
 * Suspend lambda that writes one captured ProfileLink into the view model's linkStore through
 * update, in a single step with no suspension. create copies the view model and the link into a
 * new instance, so every run updates the store with the same link.
 */
package com.lanvedor.profile.viewmodel;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ProfileLink;
import app.ui.observable.ProfileLinksViewModel;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class ProfileLinksViewModel$refreshMyProfileLink$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ProfileLinksViewModel this$0;
    public final ProfileLink $myLink;

    @Override
    public Object invoke(Object o, Object o2) {
        return ((ProfileLinksViewModel$refreshMyProfileLink$1) CoroutineUtils.create(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only label 0 is valid because the body never suspends; a resumed call throws.
        if (this.label != 0) {
            throw ExceptionFactory.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        ProfileLink myLink = this.$myLink;
        // The whole captured link object is passed as it was given at construction.
        this.this$0.linkStore.update(myLink);
        return Unit.INSTANCE;
    }

    public ProfileLinksViewModel$refreshMyProfileLink$1(ProfileLinksViewModel viewModel, ProfileLink myLink, Continuation continuation) {
        this.this$0 = viewModel;
        this.$myLink = myLink;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ProfileLinksViewModel viewModel = this.this$0;
        ProfileLink myLink = this.$myLink;
        return new ProfileLinksViewModel$refreshMyProfileLink$1(viewModel, myLink, completion);
    }

}
