/*
 * Mirrors a ProfileLinksFlow. The constructor starts collecting in the view model's scope, and
 * each emitted list replaces value, which stays null until the first one arrives.
 */
package app.ui.observable;

import java.util.List;

/** Live data over a link stream: it holds the stream's latest list, taken in the view model's scope. */
public final class ProfileLinksLiveData {
    private volatile List value;

    public ProfileLinksLiveData(ProfileLinksFlow source, ProfileLinksViewModel viewModel) {
        FlowUtils.collectIn(source, (links, completion) -> {
            value = (List) links;
            return Unit.INSTANCE;
        }, ViewModelScopes.get(viewModel));
    }

    public List getValue() {
        return value;
    }
}
