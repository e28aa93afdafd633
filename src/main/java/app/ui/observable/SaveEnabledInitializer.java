/*
 * Shared supplier whose get builds a new StateHolder holding TRUE on every call, so screens never
 * share one holder.
 */
package app.ui.observable;

import androidx.app.types.Supplier;

/** Makes the push-name screen's save-enabled state, enabled at first. */
public final class SaveEnabledInitializer implements Supplier<StateHolder> {
    public static final SaveEnabledInitializer INSTANCE = new SaveEnabledInitializer();

    @Override
    public StateHolder get() {
        return new StateHolder(Boolean.TRUE);
    }
}
