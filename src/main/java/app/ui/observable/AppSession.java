package app.ui.observable;

/** The signed-in session. */
public final class AppSession {
}
