package X;

/** The X name of app.ui.observable.CoroutineUtils. */
public final class CoroutineUtils extends app.ui.observable.CoroutineUtils {
    private CoroutineUtils() {
    }
}
