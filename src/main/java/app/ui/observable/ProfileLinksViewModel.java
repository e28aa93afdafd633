/*
 * observeData and refreshMyProfileLink launch their bodies in this view model's scope and return
 * at once, and updateState is the static setter for the error and loading fields. linksFlow,
 * repository and linkStore all hold the one flow passed in, so a link stored through one is seen
 * through the others.
 */
package app.ui.observable;

import com.lanvedor.profile.viewmodel.ProfileLinksViewModel$observeData$1;
import com.lanvedor.profile.viewmodel.ProfileLinksViewModel$refreshMyProfileLink$1;

/** The profile links screen: live data over the account's links, and storing the account's own link. */
public final class ProfileLinksViewModel extends BaseViewModel {
    public final ProfileLinksFlow linksFlow;
    public final ProfileLinksFlow repository;
    public final ProfileLinksFlow linkStore;
    public final StateHolder stateHolder = new StateHolder(null);
    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    public ProfileLinksLiveData liveLinks;
    /**
     * error and loading are volatile, so a write from a coroutine thread is seen by the screen's
     * later reads.
     */
    public volatile ProfileLinksError error;
    public volatile boolean loading;

    public ProfileLinksViewModel(ProfileLinksFlow repository) {
        this.linksFlow = repository;
        this.repository = repository;
        this.linkStore = repository;
    }

    /** Sets the screen's error, null for none, and whether it is loading. */
    public static void updateState(ProfileLinksViewModel viewModel, ProfileLinksError error, boolean loading) {
        viewModel.error = error;
        viewModel.loading = loading;
    }

    public void observeData() {
        ScopeUtils.launch(new ProfileLinksViewModel$observeData$1(this, null), ViewModelScopes.get(this));
    }

    public void refreshMyProfileLink(ProfileLink link) {
        ScopeUtils.launch(new ProfileLinksViewModel$refreshMyProfileLink$1(this, link, null), ViewModelScopes.get(this));
    }
}
