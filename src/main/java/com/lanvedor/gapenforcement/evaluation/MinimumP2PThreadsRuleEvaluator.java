/*
 * Evaluates the rule against the snapshot in a scope whose executor is Runnable::run, so the work
 * starts on the calling thread, and returns what join yields, cast to the result type.
 */
package com.lanvedor.gapenforcement.evaluation;

import app.ui.observable.CoroutineScope;
import app.ui.observable.MinimumP2PThreadsResult;
import app.ui.observable.MinimumP2PThreadsRule;
import app.ui.observable.ViewPortSnapshot;

public final class MinimumP2PThreadsRuleEvaluator {
	public MinimumP2PThreadsResult evaluate(MinimumP2PThreadsRule rule, ViewPortSnapshot viewPortSnapshot) {
		return (MinimumP2PThreadsResult) new CoroutineScope(Runnable::run).async(new MinimumP2PThreadsRuleEvaluator$evaluate$2(rule, viewPortSnapshot, null)).join();
	}
}
