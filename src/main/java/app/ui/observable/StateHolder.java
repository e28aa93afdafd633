/*
 * setValue only stores the value and notifies no one; volatile makes the newest write visible to
 * reads on any thread.
 */
package app.ui.observable;

/** A value the screen observes. */
public class StateHolder {
    private volatile Object value;

    public StateHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
