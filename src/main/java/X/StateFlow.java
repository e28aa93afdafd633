/*
 * A Flow whose current value can also be read directly with getValue.
 */
package X;

/** A state flow: it holds a value, and its collectors get that value and each later change. */
public interface StateFlow extends Flow {
    Object getValue();
}
