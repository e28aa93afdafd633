/*
 * emit writes the value's toString as the text and clears the text on null; create always returns
 * a plain StateCollector, never a ResponseCollector.
 */
package app.ui.observable;

import android.widget.TextView;

/** Shows each summary state it collects as the view's text. */
public class StateCollector {
    public final TextView view;

    public StateCollector(TextView view) {
        this.view = view;
    }

    /** kind names the caller. */
    public static StateCollector create(TextView view, int kind) {
        return new StateCollector(view);
    }

    public void emit(Object value) {
        view.setText(value == null ? null : value.toString());
    }
}
