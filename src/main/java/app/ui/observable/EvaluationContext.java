package app.ui.observable;

/** What inbox rules are evaluated in; the app's FeatureFlags are one. */
public interface EvaluationContext {
}
