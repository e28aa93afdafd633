package X;

/** The X name of app.ui.observable.ExceptionFactory. */
public final class ExceptionFactory extends app.ui.observable.ExceptionFactory {
    private ExceptionFactory() {
    }
}
