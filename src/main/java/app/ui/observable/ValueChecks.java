package app.ui.observable;

public final class ValueChecks {
    private ValueChecks() {
    }

    /** A message must be given before its value is read. */
    public static void check(Object message) {
        Checks.checkNotNull(message);
    }
}
