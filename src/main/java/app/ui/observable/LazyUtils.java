/*
 * Static getter that reads a Kotlin Lazy's value.
 */
package app.ui.observable;

import kotlin.Lazy;

public final class LazyUtils {
    private LazyUtils() {
    }

    public static Object getValue(Lazy<?> lazy) {
        return lazy.getValue();
    }
}
