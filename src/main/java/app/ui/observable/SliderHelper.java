/*
 * newArgumentList returns a new ArgumentList on every call.
 */
package app.ui.observable;

public final class SliderHelper {
    private SliderHelper() {
    }

    public static ArgumentList newArgumentList() {
        return new ArgumentList();
    }
}
