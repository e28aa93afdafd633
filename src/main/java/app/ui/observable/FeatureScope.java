package app.ui.observable;

/** The set of feature keys a flag is read in: FeatureKeys under another name. */
public final class FeatureScope {
    public static final FeatureKeys DEFAULT = FeatureKeys.DEFAULT;

    private FeatureScope() {
    }
}
