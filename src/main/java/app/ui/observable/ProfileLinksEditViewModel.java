/*
 * emit launches a body given the event and this view model in the view model's scope, so emit
 * returns at once; each view model has its own eventEmitter.
 */
package app.ui.observable;

import com.lanvedor.profile.viewmodel.ProfileLinksEditViewModel$emit$1;

/** The profile links edit screen: sends its events to the screen. */
public final class ProfileLinksEditViewModel extends BaseViewModel {
    public final EventEmitter eventEmitter = new EventEmitter();

    public void emit(ProfileLinksEditEvent event) {
        ScopeUtils.launch(new ProfileLinksEditViewModel$emit$1(event, this, null), ViewModelScopes.get(this));
    }
}
