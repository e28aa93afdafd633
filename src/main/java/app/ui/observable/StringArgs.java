/*
 * Keeps the varargs array as passed, without copying it.
 */
package app.ui.observable;

/** The format arguments of a string resource. */
public final class StringArgs {
    public final Object[] values;

    public StringArgs(Object... values) {
        this.values = values;
    }
}
