/*
 * One method shows a value in a dialog picked by type.
 */
package app.ui.observable;

/** Shows a value in a dialog of the given type. */
public interface DialogController {
    void display(String value, int type);
}
