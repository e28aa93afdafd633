package app.ui.observable;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    /** The array passed as parameter number index must be given. */
    public static void checkArray(int[] array, int index) {
        if (array == null) {
            throw new NullPointerException("Parameter " + index + " must not be null");
        }
    }

    public static void checkViews(Object child, Object target) {
        if (child == null) {
            throw new NullPointerException("child");
        }
        if (target == null) {
            throw new NullPointerException("target");
        }
    }
}
