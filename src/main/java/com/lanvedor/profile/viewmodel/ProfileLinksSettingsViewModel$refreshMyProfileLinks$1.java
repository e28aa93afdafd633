/*
 * Suspend lambda that turns a captured list of profile links into a ProfileLinksState and writes
 * it to the view model's linksState holder. A null or empty list gives StateCode.EMPTY with no
 * username. Otherwise the state is ACTIVE with the username of the first link, so later links in
 * the list do not show in the state. The body runs in one step without suspending.
 */
package com.lanvedor.profile.viewmodel;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ListUtils;
import app.ui.observable.ProfileLink;
import app.ui.observable.ProfileLinksSettingsViewModel;
import app.ui.observable.ProfileLinksState;
import app.ui.observable.ResultUtils;
import app.ui.observable.StateCode;
import app.ui.observable.StateHolder;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

import java.util.List;

public final class ProfileLinksSettingsViewModel$refreshMyProfileLinks$1 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * May be null; the lambda treats null the same as an empty list.
     */
    public final List $profileLinks;
    public final ProfileLinksSettingsViewModel this$0;

    @Override
    public Object invoke(Object o, Object o2) {
        return ((ProfileLinksSettingsViewModel$refreshMyProfileLinks$1) CoroutineUtils.create(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StateHolder linksState;
        ProfileLinksState profileLinksState;
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
        List list = this.profileLinksOrNull();
        if (list != null) {
            // The size is read but not used
            list.size();
        }
        List list2 = this.$profileLinks;
        // Null and empty are checked together, so ListUtils.first is only reached when the list
        // has at least one element.
        if (list2 == null || list2.isEmpty()) {
            linksState = this.this$0.linksState;
            profileLinksState = new ProfileLinksState(StateCode.EMPTY, null);
        } else {
            linksState = this.this$0.linksState;
            // Example: a list of links with usernames a and b gives ACTIVE with username a.
            profileLinksState = new ProfileLinksState(StateCode.ACTIVE, ((ProfileLink) ListUtils.first(this.$profileLinks)).username);
        }
        // Exactly one setValue per run, made after the branch picks the state, so observers see a
        // single update.
        linksState.setValue(profileLinksState);
        return Unit.INSTANCE;
    }

    private List profileLinksOrNull() {
        return this.$profileLinks;
    }

    public ProfileLinksSettingsViewModel$refreshMyProfileLinks$1(ProfileLinksSettingsViewModel viewModel, List profileLinks, Continuation continuation) {
        this.$profileLinks = profileLinks;
        this.this$0 = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        List list = this.$profileLinks;
        ProfileLinksSettingsViewModel viewModel = this.this$0;
        return new ProfileLinksSettingsViewModel$refreshMyProfileLinks$1(viewModel, list, completion);
    }

}
