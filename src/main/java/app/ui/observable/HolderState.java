/*
 * Base for injected activities holding a view model; inject does nothing unless overridden.
 */
package app.ui.observable;

/** An injected activity: inject() runs once its context is available, before onCreate. */
public abstract class HolderState extends ViewBinder {
    public HolderViewModel viewModel;

    public void inject() {
    }
}
