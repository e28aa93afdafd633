package app.ui.observable;

/** What the private processing screen takes from the application's component. */
public final class PrivateProcessingDependencies {
}
