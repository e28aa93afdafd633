/*
 * Supplies the view model factory for U13BanDialog, built from the app component of the fragment's
 * host.
 */
package app;

import androidx.app.types.Supplier;
import androidx.fragment.app.Fragment;

import app.ui.observable.ValueHolder;

/** The view model factory of the fragment's component. */
public class U13BanFactoryGetter implements Supplier<Object> {
    public final Fragment fragment;
    public final ValueHolder owner;

    public U13BanFactoryGetter(Fragment fragment, ValueHolder owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object get() {
        // A new factory is made on each get; the looked-up component must be app's
        // ActivityComponent, or the cast throws.
        return ViewModelDelegates.factory(((ActivityComponent) ComponentLookup.generatedComponent(fragment)).appComponent);
    }
}
