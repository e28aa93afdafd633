/*
 * launch takes the block before the scope and returns the scope's Job.
 */
package app.ui.observable;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static Job launch(Function2 block, CoroutineScope scope) {
        return scope.launch(block);
    }
}
