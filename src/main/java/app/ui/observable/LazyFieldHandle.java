package app.ui.observable;

import kotlin.Lazy;

public final class LazyFieldHandle {
    private LazyFieldHandle() {
    }

    public static Object get(Lazy<?> lazy) {
        return lazy.getValue();
    }
}
