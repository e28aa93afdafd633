/*
 * Wraps the != null test in a static method.
 */
package X;

public final class NullTests {
    private NullTests() {
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }
}
