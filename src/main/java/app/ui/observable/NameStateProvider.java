/*
 * Copies the view model's current name into a fresh state holder.
 */
package app.ui.observable;

import androidx.app.types.Supplier;

import com.lanvedor.profile.viewmodel.SetPushNameViewModel;

/** Makes the push-name screen's shown name state, starting from the name the view model holds. */
public final class NameStateProvider implements Supplier<StateHolder> {
    private final SetPushNameViewModel viewModel;

    public NameStateProvider(SetPushNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public StateHolder get() {
        // asMutable may create the view model's holder on first read; the new holder starts from
        // the value read now.
        return new StateHolder(FlowUtils.asMutable(viewModel.nameHolder).getValue());
    }
}
