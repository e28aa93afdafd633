/*
 * A null check on a context: check is true for any non-null context, whatever its kind.
 */
package app;

import android.content.Context;

public final class ContextChecker {
    private ContextChecker() {
    }

    /** Whether there is an outer context to keep serving the fragment's wrapper for. */
    public static boolean check(Context context) {
        return context != null;
    }
}
