/*
 * Links the owner holder to the per-owner store maps of ViewModelDelegates.
 */
package app;

import androidx.app.types.Supplier;

import app.ui.observable.ValueHolder;

/** The view model store of the lazily found owner. */
public class U13BanStoreGetter implements Supplier<Object> {
    public final ValueHolder owner;

    public U13BanStoreGetter(ValueHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // storeOf returns the same map for the same owner on each call, creating it the first
        // time.
        return ViewModelDelegates.storeOf(owner.getValue());
    }
}
