/*
 * Holds expression arguments by slot, growing as needed.
 */
package app.ui.observable;

import java.util.ArrayList;
import java.util.List;

/** The arguments an expression is run with, by position. */
public final class ArgumentList {
    public final List<Object> values = new ArrayList<>();

    public void add(Object value, int index) {
        // Pads with nulls first: add(x, 2) on an empty list gives [null, null, x].
        while (values.size() <= index) {
            values.add(null);
        }
        values.set(index, value);
    }
}
