/*
 * A one-method callback that accepts a single value of any type.
 */
package app.ui.observable;

/** Takes a value. */
public interface ValueSetter {
    void set(Object value);
}
