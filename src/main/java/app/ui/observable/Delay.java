package app.ui.observable;

public final class Delay {
    private Delay() {
    }

    public static Object delay(Continuation caller, long millis) {
        return CoroutineUtils.delay(caller, millis);
    }
}
