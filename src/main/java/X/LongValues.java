/*
 * Converts a boxed numeric value to long; null throws NullPointerException and a value that isn't
 * a Number throws ClassCastException.
 */
package X;

public final class LongValues {
    private LongValues() {
    }

    /** The boxed number as a long. */
    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }
}
