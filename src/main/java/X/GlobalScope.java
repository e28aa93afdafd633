/*
 * Holds one process-wide CoroutineScope on CoroutineUtils.BACKGROUND, created when the class is
 * first loaded.
 */
package X;

import app.ui.observable.CoroutineScope;
import app.ui.observable.CoroutineUtils;

/** The app-wide scope, on background threads. */
public final class GlobalScope {
    public static final CoroutineScope INSTANCE = new CoroutineScope(CoroutineUtils.BACKGROUND);

    private GlobalScope() {
    }
}
