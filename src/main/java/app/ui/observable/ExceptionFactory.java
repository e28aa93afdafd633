/*
 * Static helpers for compiled coroutine bodies: the bad-resume exception and Boolean unboxing.
 */
package app.ui.observable;

/** The exceptions a compiled body throws when it is resumed in a state it does not have. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static IllegalStateException createIllegalStateException() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static boolean unboxBoolean(Object value) {
        // A null value throws NullPointerException and a non-Boolean throws ClassCastException.
        return (Boolean) value;
    }
}
