package app.ui.observable;

import android.os.Handler;

import kotlin.Lazy;

/**
 * Typed getters that read a Kotlin Lazy, which computes its value on first access and then keeps
 * it.
 */
public final class LazyAccess {
    private LazyAccess() {
    }

    public static Controller getController(Lazy<? extends Controller> lazy) {
        return lazy.getValue();
    }

    public static Handler getEventBus(Lazy<? extends Handler> lazy) {
        return lazy.getValue();
    }
}
