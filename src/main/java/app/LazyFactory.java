/*
 * Builds the ValueHolder that defers a view model lookup until first read;
 * ViewModelDelegates.viewModelLazy calls it.
 */
package app;

import androidx.app.types.Supplier;

import app.ui.observable.ValueHolder;

public final class LazyFactory {
    private LazyFactory() {
    }

    /** A holder that runs the initializer on its first getValue() and keeps the value. */
    public static ValueHolder create(LazyMode mode, Supplier<?> initializer) {
        return new ValueHolder(initializer);
    }
}
