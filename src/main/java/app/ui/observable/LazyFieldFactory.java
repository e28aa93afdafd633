/*
 * Maps integer keys to objects and wraps creation in caching suppliers.
 */
package app.ui.observable;

import androidx.app.types.Supplier;

public final class LazyFieldFactory {
    private LazyFieldFactory() {
    }

    /** A supplier that makes the object registered under key on its first get, then keeps it. */
    public static Supplier forKey(int key) {
        // Each call gives a new supplier with its own cache; an unknown key fails only at its
        // first get.
        return new Supplier() {
            private Object value;

            @Override
            public synchronized Object get() {
                if (value == null) {
                    value = create(key);
                }
                return value;
            }
        };
    }

    public static Object create(int key) {
        switch (key) {
            case 32773:
                return new Linkifier();
            default:
                // Any key without a case throws here.
                throw new IllegalArgumentException("nothing registered under " + key);
        }
    }
}
