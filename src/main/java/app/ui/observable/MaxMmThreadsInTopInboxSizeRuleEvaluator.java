/*
 * Evaluates the rule synchronously for a view-port snapshot.
 */
package app.ui.observable;

import com.lanvedor.gapenforcement.evaluation.MaxMmThreadsInTopInboxSizeRuleEvaluator$evaluate$2;

/** Evaluates MaxMmThreadsInTopInboxSizeRule; dependencies gives the app's FeatureFlags. */
public class MaxMmThreadsInTopInboxSizeRuleEvaluator {
    public final LazyFieldHandle dependencies;

    public MaxMmThreadsInTopInboxSizeRuleEvaluator(LazyFieldHandle dependencies) {
        this.dependencies = dependencies;
    }

    public RuleResults evaluate(MaxMmThreadsInTopInboxSizeRule rule, ViewPortSnapshot viewPortSnapshot) {
        // Runnable::run starts the body on the calling thread, and join blocks until it completes,
        // even if it suspends; a failure is thrown from join.
        return (RuleResults) new CoroutineScope(Runnable::run).async(new MaxMmThreadsInTopInboxSizeRuleEvaluator$evaluate$2(rule, viewPortSnapshot, this, null)).join();
    }
}
