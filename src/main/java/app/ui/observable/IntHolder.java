/*
 * Keeps the given array itself, not a copy, so changes made through it show through.
 */
package app.ui.observable;

/** Holds the caller's int array. */
public final class IntHolder {
    public final int[] values;

    public IntHolder(int[] values) {
        this.values = values;
    }
}
