/*
 * Suspend lambda that reads the user's profile links from the repository and launches a separate
 * refreshMyProfileLinks coroutine in the view model scope. That coroutine derives the links state
 * from the list. This lambda then copies the current linksFlow value into the view model's
 * stateHolder. Everything runs in state 0, and any other label throws.
 */
package com.lanvedor.profile.viewmodel;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineScope;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ProfileLinksSettingsViewModel;
import app.ui.observable.ResultUtils;
import app.ui.observable.ScopeUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;
import app.ui.observable.ViewModelScopes;

import java.util.List;

public final class ProfileLinksSettingsViewModel$startCollection$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ProfileLinksSettingsViewModel this$0;

    @Override
    public Object invoke(Object o, Object o2) {
        Continuation continuation = (Continuation) o2;
        ProfileLinksSettingsViewModel profileLinksSettingsViewModel = this$0;
        return new ProfileLinksSettingsViewModel$startCollection$1(profileLinksSettingsViewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label == 0) {
            ResultUtils.throwOnFailure(obj);
            // The list may be null or empty; the refresh lambda maps both to StateCode.EMPTY.
            List profileLinks = this$0.repository.getMyProfileLinks();
            CoroutineScope scope = ViewModelScopes.get(this$0);
            // Hands over the list just read, so the refresh works on this exact snapshot.
            ScopeUtils.launch(new ProfileLinksSettingsViewModel$refreshMyProfileLinks$1(this$0, profileLinks, null), scope);
            // Copies only the flow's current value at this moment; this line forwards no later
            // emissions of linksFlow.
            this$0.stateHolder.setValue(this$0.linksFlow.getValue());
            return Unit.INSTANCE;
        }

        throw ExceptionFactory.createIllegalStateException();
    }

    public ProfileLinksSettingsViewModel$startCollection$1(ProfileLinksSettingsViewModel viewModel, Continuation continuation) {
        this.this$0 = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ProfileLinksSettingsViewModel viewModel = this.this$0;
        return new ProfileLinksSettingsViewModel$startCollection$1(viewModel, completion);
    }

}
