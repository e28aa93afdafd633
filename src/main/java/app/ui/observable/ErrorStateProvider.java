/*
 * Supplies error state holders for the push-name screen.
 */
package app.ui.observable;

import androidx.app.types.Supplier;

import com.lanvedor.profile.viewmodel.SetPushNameViewModel;

/** Makes the push-name screen's error state, with no error at first. */
public final class ErrorStateProvider implements Supplier<StateHolder> {
    public ErrorStateProvider(SetPushNameViewModel viewModel) {
    }

    @Override
    public StateHolder get() {
        // Each get builds a new holder, so two calls never share one state.
        return new StateHolder(null);
    }
}
