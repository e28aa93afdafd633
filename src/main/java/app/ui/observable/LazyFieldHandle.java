package app.ui.observable;

import androidx.app.types.Supplier;
import kotlin.Lazy;

/** A dependency got from its provider when first needed, then kept. */
public class LazyFieldHandle {
    public final Supplier provider;
    private Object value;

    public LazyFieldHandle(Supplier provider) {
        this.provider = provider;
    }

    public static synchronized Object resolve(LazyFieldHandle handle) {
        if (handle.value == null) {
            handle.value = handle.provider.get();
        }
        return handle.value;
    }

    public static Object get(Lazy<?> lazy) {
        return lazy.getValue();
    }
}
