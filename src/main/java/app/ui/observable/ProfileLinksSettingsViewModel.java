/*
 * Each action launches its body in this view model's scope and returns without waiting:
 * startCollection, refreshMyProfileLinks with a given list, and onRemoveMyProfileLink for one
 * link. The bodies are given this view model, so every public field here is open to them.
 */
package app.ui.observable;

import com.lanvedor.profile.viewmodel.ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1;
import com.lanvedor.profile.viewmodel.ProfileLinksSettingsViewModel$refreshMyProfileLinks$1;
import com.lanvedor.profile.viewmodel.ProfileLinksSettingsViewModel$startCollection$1;

import java.util.List;

/** The profile links settings screen: its state and the removal of a linked profile. */
public final class ProfileLinksSettingsViewModel extends BaseViewModel {
    public final GraphQlClientHolder clientHolder;
    public final EventEmitter eventEmitter = new EventEmitter();
    public final ProfileLinksFlow repository;
    /**
     * linksFlow and repository hold the same instance, so both names observe and update one list.
     */
    public final ProfileLinksFlow linksFlow;
    /**
     * Both holders start at null, so readers must handle null until something sets them.
     */
    public final StateHolder linksState = new StateHolder(null);
    public final StateHolder stateHolder = new StateHolder(null);

    public ProfileLinksSettingsViewModel(GraphQlClientHolder clientHolder, ProfileLinksFlow repository) {
        this.clientHolder = clientHolder;
        this.repository = repository;
        this.linksFlow = repository;
    }

    public void onRemoveMyProfileLink(ProfileLink link) {
        ScopeUtils.launch(new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1(this, link, null), ViewModelScopes.get(this));
    }

    public void startCollection() {
        ScopeUtils.launch(new ProfileLinksSettingsViewModel$startCollection$1(this, null), ViewModelScopes.get(this));
    }

    public void refreshMyProfileLinks(List links) {
        ScopeUtils.launch(new ProfileLinksSettingsViewModel$refreshMyProfileLinks$1(this, links, null), ViewModelScopes.get(this));
    }
}
