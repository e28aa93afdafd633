/*
 * Caches a dependency fetched from a supplier.
 */
package app.ui.observable;

import androidx.app.types.Supplier;
import kotlin.Lazy;

/** A dependency got from its source when first needed, then kept; provider gives the kept one. */
public class LazyFieldHandle {
    /**
     * Goes through resolve, so every get gives the kept value.
     */
    public final Supplier provider = () -> resolve(this);
    private final Supplier source;
    private Object value;

    public LazyFieldHandle(Supplier source) {
        this.source = source;
    }

    public static synchronized Object resolve(LazyFieldHandle handle) {
        // The lock is the class, shared by all handles; a null from source is not kept, so source
        // is asked again next time.
        if (handle.value == null) {
            handle.value = handle.source.get();
        }
        return handle.value;
    }

    public static Object get(Lazy<?> lazy) {
        return lazy.getValue();
    }
}
