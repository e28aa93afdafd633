/*
 * Holds the enabled feature numbers in a set and answers membership lookups.
 */
package app.ui.observable;

import java.util.HashSet;
import java.util.Set;

/** The features that are on, by number; rules are evaluated in their context. */
public class FeatureFlags implements EvaluationContext {
    private final Set<Integer> enabled = new HashSet<>();

    public FeatureFlags(int... enabledFeatures) {
        for (int feature : enabledFeatures) {
            enabled.add(feature);
        }
    }

    public static boolean isEnabled(FeatureKeys keys, FeatureFlags flags, int feature) {
        // Flags built from (3, 5, 3) hold {3, 5}, so feature 5 gives true and 4 gives false.
        return flags.enabled.contains(feature);
    }
}
