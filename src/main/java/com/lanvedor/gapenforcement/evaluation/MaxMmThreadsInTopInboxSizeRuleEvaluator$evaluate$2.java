/*
 * Evaluates a rule limiting marketing threads in the top inbox against one view-port snapshot, as
 * a one-shot suspend lambda. invokeSuspend takes the top-inbox window from the pinned threads,
 * keeps the marketing ones and collapses them to a distinct set. The size of that set against
 * rule.minThreads picks one of three RuleResults outcomes. invoke builds an instance through
 * CoroutineUtils.create and runs its body with Unit. create copies the captured rule, snapshot and
 * this$0 into a new instance.
 */
package com.lanvedor.gapenforcement.evaluation;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.EvaluationContext;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.FeatureFlags;
import app.ui.observable.FeatureKeys;
import app.ui.observable.Function2;
import app.ui.observable.LazyFieldHandle;
import app.ui.observable.MaxMmThreadsInTopInboxSizeRule;
import app.ui.observable.MaxMmThreadsInTopInboxSizeRuleEvaluator;
import app.ui.observable.NoOpAction;
import app.ui.observable.ObjectFactory;
import app.ui.observable.ResultUtils;
import app.ui.observable.RuleResults;
import app.ui.observable.SuspendLambda;
import app.ui.observable.ThreadSetLambda;
import app.ui.observable.ThreadSetUtils;
import app.ui.observable.ThreadSnapshot;
import app.ui.observable.Unit;
import app.ui.observable.ViewPortLambda;
import app.ui.observable.ViewPortSnapshot;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class MaxMmThreadsInTopInboxSizeRuleEvaluator$evaluate$2 extends SuspendLambda implements Function2 {
	public int label;

	public final MaxMmThreadsInTopInboxSizeRuleEvaluator this$0;

	public final MaxMmThreadsInTopInboxSizeRule $rule;

	public final ViewPortSnapshot $viewPortSnapshot;

	@Override
	public final Object invokeSuspend(Object $result) {
		// Only label 0 is accepted; any other value throws what ExceptionFactory builds.
		if (this.label != 0) {
			throw ExceptionFactory.createIllegalStateException();
		} else {
			ResultUtils.throwOnFailure($result);
			// Skips inboxOffset pinned threads and keeps up to topInboxSize after them: with 10
			// pinned, offset 2 and size 5, indices 2 to 6 remain. An offset past the end gives an
			// empty window.
			List topThreads = CollectionsKt.take(CollectionsKt.drop(this.$viewPortSnapshot.pinnedThreads, this.$viewPortSnapshot.inboxOffset), this.$rule.topInboxSize);
			AbstractCollection marketingThreads = ObjectFactory.newList();
			for (Object thread : topThreads) {
				if (((ThreadSnapshot) thread).isMarketing) {
					marketingThreads.add(thread);
				}
			}
			Set distinctThreads = CollectionsKt.toSet(ThreadSetUtils.getDistinctThreads(marketingThreads));
			EvaluationContext context;
			// Fewer distinct threads than minThreads gives the no-op result, with the context
			// resolved from the lazy dependencies handle.
			if (distinctThreads.size() < this.$rule.minThreads) {
				context = (EvaluationContext) LazyFieldHandle.resolve(this.this$0.dependencies);
				return RuleResults.evaluateNoOp(context, this.$rule, NoOpAction.INSTANCE);
			} else {
				// The provider's object is cast to FeatureFlags in the equal case and to
				// EvaluationContext in the greater case.
				Object dependency = this.this$0.dependencies.provider.get();
				if (distinctThreads.size() == this.$rule.minThreads) {
					// When the flag check passes, trimSnapshot changes the snapshot before the
					// result is built; otherwise the snapshot is left as given.
					if (FeatureFlags.isEnabled(FeatureKeys.DEFAULT, (FeatureFlags) dependency, 14836)) {
						ThreadSetUtils.trimSnapshot(this.$viewPortSnapshot, distinctThreads);
					}

					context = (EvaluationContext) LazyFieldHandle.resolve(this.this$0.dependencies);
					return RuleResults.evaluate(context, this.$rule, new ThreadSetLambda(distinctThreads));
				} else {
					// More distinct threads than minThreads: the lambda captures the whole
					// snapshot instead of the set.
					context = (EvaluationContext) dependency;
					return RuleResults.evaluate(context, this.$rule, new ViewPortLambda(this.$viewPortSnapshot));
				}
			}
		}
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		// p2 goes first to CoroutineUtils.create; the returned instance is cast to this type and
		// run once with Unit.
		return ((MaxMmThreadsInTopInboxSizeRuleEvaluator$evaluate$2) CoroutineUtils.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new MaxMmThreadsInTopInboxSizeRuleEvaluator$evaluate$2(this.$rule, this.$viewPortSnapshot, this.this$0, continuation);
	}

	public MaxMmThreadsInTopInboxSizeRuleEvaluator$evaluate$2(MaxMmThreadsInTopInboxSizeRule rule, ViewPortSnapshot viewPortSnapshot, MaxMmThreadsInTopInboxSizeRuleEvaluator evaluator, Continuation continuation) {
		super(2, continuation);
		this.this$0 = evaluator;
		this.$rule = rule;
		this.$viewPortSnapshot = viewPortSnapshot;
	}
}
