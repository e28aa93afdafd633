/*
 * Defers to the wrapped owner getter on every get, keeping no value of its own.
 */
package app;

import androidx.app.types.Supplier;

public class U13BanOwnerLazyInit implements Supplier<Object> {
    public final Supplier<?> ownerGetter;

    public U13BanOwnerLazyInit(Supplier<?> ownerGetter) {
        this.ownerGetter = ownerGetter;
    }

    @Override
    public Object get() {
        return ownerGetter.get();
    }
}
