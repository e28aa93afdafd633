package app.ui.observable;

/** The exceptions a compiled body throws when it is resumed in a state it does not have. */
public class ExceptionFactory {
    protected ExceptionFactory() {
    }

    public static IllegalStateException illegalState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    public static IllegalStateException invalidState() {
        return illegalState();
    }

    public static IllegalStateException createIllegalStateException() {
        return illegalState();
    }

    public static IllegalStateException resumeBeforeInvoke() {
        return illegalState();
    }

    public static boolean unboxBoolean(Object value) {
        return (Boolean) value;
    }
}
