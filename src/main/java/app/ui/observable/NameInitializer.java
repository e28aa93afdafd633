/*
 * Shared singleton supplier; each get returns a new holder, so screens never share one name state.
 */
package app.ui.observable;

import androidx.app.types.Supplier;

/** Makes the push-name screen's name state, empty at first. */
public final class NameInitializer implements Supplier<StateHolder> {
    public static final NameInitializer INSTANCE = new NameInitializer();

    @Override
    public StateHolder get() {
        return new StateHolder("");
    }
}
