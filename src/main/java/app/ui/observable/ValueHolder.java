/*
 * The first getValue calls the provider, stores the result even if null, and drops the provider;
 * synchronized stops two threads from both calling it, and a provider that throws is tried again
 * on the next read.
 */
package app.ui.observable;

import androidx.app.types.Supplier;

/** A value made by its provider on first read, not before. */
public final class ValueHolder {
    private Supplier<?> provider;
    private Object value;

    public ValueHolder(Supplier<?> provider) {
        this.provider = provider;
    }

    public synchronized Object getValue() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
