/*
 * Static factory for lazily filled value holders.
 */
package app.ui.observable;

import androidx.app.types.Supplier;

public final class HolderFactory {
    private HolderFactory() {
    }

    /** A holder whose value provider makes on first read; mode is the holder's thread-safety mode. */
    public static ValueHolder create(Integer mode, Supplier<?> provider) {
        // Every call builds a new holder around provider.
        return new ValueHolder(provider);
    }
}
