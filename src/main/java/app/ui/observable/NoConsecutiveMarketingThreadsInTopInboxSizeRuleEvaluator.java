/*
 * Runs one rule check against a viewport snapshot: evaluate starts the evaluation body with the
 * rule, the snapshot and this evaluator, then waits for it and returns its RuleResults.
 */
package app.ui.observable;

import com.lanvedor.gapenforcement.evaluation.NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator$evaluate$2;

/** Evaluates NoConsecutiveMarketingThreadsInTopInboxSizeRule; dependencies gives the app's FeatureFlags. */
public class NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator {
    public final LazyFieldHandle dependencies;

    public NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator(LazyFieldHandle dependencies) {
        this.dependencies = dependencies;
    }

    public RuleResults evaluate(NoConsecutiveMarketingThreadsInTopInboxSizeRule rule, ViewPortSnapshot viewPortSnapshot) {
        // join blocks the caller until the body finishes, and the joined result is cast to
        // RuleResults, so the body must produce one.
        return (RuleResults) new CoroutineScope(Runnable::run).async(new NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator$evaluate$2(rule, viewPortSnapshot, this, null)).join();
    }
}
