/*
 * An immutable holder whose single value, possibly null, is fixed at construction.
 */
package app.ui.observable;

/** A message that carries one value. */
public class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
