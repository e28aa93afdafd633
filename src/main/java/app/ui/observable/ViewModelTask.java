/*
 * A runnable whose action is picked by the id fixed at creation; create is the only way to build
 * one.
 */
package app.ui.observable;

import com.lanvedor.status.updates.viewmodels.UpdatesViewModel;

/** A view-model job posted to run later, chosen by its number. */
public final class ViewModelTask implements Runnable {
    public final Object viewModel;
    public final int id;

    private ViewModelTask(Object viewModel, int id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    public static ViewModelTask create(Object viewModel, int id) {
        return new ViewModelTask(viewModel, id);
    }

    @Override
    public void run() {
        switch (id) {
            // Id 43 casts the stored object to UpdatesViewModel, throwing ClassCastException if it
            // is another type; every other id does nothing.
            case 43:
                ((UpdatesViewModel) viewModel).refreshSearchNullState();
                break;
            default:
                break;
        }
    }
}
