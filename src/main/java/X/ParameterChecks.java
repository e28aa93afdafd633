package X;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    /** Throws when the parameter at the given index is null. */
    public static void checkNotNull(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter " + index + " must not be null");
        }
    }
}
