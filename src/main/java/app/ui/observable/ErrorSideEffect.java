/*
 * Immutable wrapper that carries one Throwable to the UI as a side effect.
 */
package app.ui.observable;

/** An error the UI shows once, e.g. a failed membership update. */
public class ErrorSideEffect {
    public final Throwable error;

    public ErrorSideEffect(Throwable error) {
        this.error = error;
    }
}
