/*
 * Turns the outcome of one removal request into a coroutine launched in the view model's scope.
 * onError always reports REMOVE_ERROR_GENERIC together with the numeric code, and onSuccess picks
 * one of two bodies depending on whether the response marks the link as removed.
 */
package app.ui.observable;

import com.lanvedor.infra.graphql.generated.profilelinks.LinkedProfilesRemoveResponseImpl;
import com.lanvedor.profile.viewmodel.ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onError$1;
import com.lanvedor.profile.viewmodel.ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$1;
import com.lanvedor.profile.viewmodel.ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$2;

/** The outcome of removing one linked profile, reported in the view model's scope. */
public final class RemoveLinkCallback {
    public final ProfileLinksSettingsViewModel viewModel;
    /**
     * link is kept, but neither callback passes it on to the launched bodies.
     */
    public final ProfileLink link;

    public RemoveLinkCallback(ProfileLinksSettingsViewModel viewModel, ProfileLink link) {
        this.viewModel = viewModel;
        this.link = link;
    }

    public void onError(int code) {
        ScopeUtils.launch(new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onError$1(
                ProfileLinksError.REMOVE_ERROR_GENERIC, viewModel, null, code), ViewModelScopes.get(viewModel));
    }

    public void onSuccess(LinkedProfilesRemoveResponseImpl response) {
        // A successful call whose response is not marked removed takes the second body, so
        // reaching onSuccess does not by itself mean the link is gone.
        Function2 report = response.isRemoved()
                ? new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$1(viewModel, null)
                : new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$2(viewModel, null);
        ScopeUtils.launch(report, ViewModelScopes.get(viewModel));
    }
}
