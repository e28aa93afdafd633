/*
 * An observer that passes every value it gets, unchanged and unfiltered, to the live data of the
 * UpdatesViewModel it was built with.
 */
package app.ui.observable;

import com.lanvedor.status.updates.viewmodels.UpdatesViewModel;

/** Feeds each updates state into the view model's live data. */
public class UpdatesInitObserver implements Controller.Observer {
    public final UpdatesViewModel viewModel;

    public UpdatesInitObserver(UpdatesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object value) {
        viewModel.liveData.setValue(value);
    }
}
