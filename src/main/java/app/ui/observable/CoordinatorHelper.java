package app.ui.observable;

public final class CoordinatorHelper {
    private CoordinatorHelper() {
    }

    /** A behavior's views and its coordinator layout must all be given. */
    public static void checkParameters(Object coordinatorLayout, Object child, Object target) {
        ParameterChecks.checkViews(child, target);
        if (coordinatorLayout == null) {
            throw new NullPointerException("coordinatorLayout");
        }
    }
}
