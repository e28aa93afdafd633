/*
 * Finds runs of two or more adjacent marketing threads in the top-inbox window and turns them into
 * a rule result, as a one-shot suspend lambda. The window is the pinned threads after inboxOffset,
 * capped at topInboxSize. One pass records the first run's index range, the longest run and the
 * number of runs in Ref holders, which are passed to ConsecutiveRuleLambda. With no run, the
 * marketing count and the first thread choose between two no-op results and FilteredListLambda.
 */
package com.lanvedor.gapenforcement.evaluation;

import app.ui.observable.CollectionFactory;
import app.ui.observable.ConsecutiveListLambda;
import app.ui.observable.ConsecutiveRuleLambda;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.EvaluationContext;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.FilteredListLambda;
import app.ui.observable.Function2;
import app.ui.observable.LazyFieldHandle;
import app.ui.observable.NoConsecutiveMarketingThreadsInTopInboxSizeRule;
import app.ui.observable.NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator;
import app.ui.observable.NoOpAction;
import app.ui.observable.ResultUtils;
import app.ui.observable.RuleResults;
import app.ui.observable.SuspendLambda;
import app.ui.observable.ThreadSnapshot;
import app.ui.observable.Unit;
import app.ui.observable.ViewPortSnapshot;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator$evaluate$2 extends SuspendLambda implements Function2 {
	public int label;

	public final NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator this$0;

	public final NoConsecutiveMarketingThreadsInTopInboxSizeRule $rule;

	public final ViewPortSnapshot $viewPortSnapshot;

	@Override
	public final Object invokeSuspend(Object $result) {
		if (this.label != 0) {
			throw ExceptionFactory.createIllegalStateException();
		} else {
			ResultUtils.throwOnFailure($result);
			List topThreads = CollectionsKt.take(CollectionsKt.drop(this.$viewPortSnapshot.pinnedThreads, this.$viewPortSnapshot.inboxOffset), this.$rule.topInboxSize);
			Ref.IntRef maxConsecutiveCount = new Ref.IntRef();
			Ref.ObjectRef firstConsecutiveRegion = CollectionFactory.newRef();
			// These three are passed as holders, not values, to ConsecutiveRuleLambda at the end.
			Ref.IntRef consecutiveCount = new Ref.IntRef();
			// Start index of the current run of consecutive marketing threads
			Number runStart = null;
			int marketingCount = 0;
			int index = 0;

			for (int size = topThreads.size(); index < size; ++index) {
				if (((ThreadSnapshot) topThreads.get(index)).isMarketing) {
					++marketingCount;
					// A run opens only at its second marketing thread and starts one index back,
					// so its length includes the first: for N,M,M the run starts at 1.
					if (runStart == null && index > 0 && ((ThreadSnapshot) topThreads.get(index - 1)).isMarketing) {
						runStart = Boxing.boxInt(index - 1);
					}
				} else if (runStart != null) {
					// Only the first closed run sets the region; later runs update just the
					// maximum and the count.
					if (firstConsecutiveRegion.element == null) {
						firstConsecutiveRegion.element = RangesKt.until(runStart.intValue(), index);
					}

					maxConsecutiveCount.element = Math.max(maxConsecutiveCount.element, index - runStart.intValue());
					++consecutiveCount.element;
					runStart = null;
				}
			}

			// A run still open at the end closes at the list size and counts like the others.
			if (runStart != null) {
				maxConsecutiveCount.element = Math.max(maxConsecutiveCount.element, topThreads.size() - runStart.intValue());
				++consecutiveCount.element;
			}

			EvaluationContext context;
			if (firstConsecutiveRegion.element == null) {
				// Inside this branch a non-null runStart means the only run was still open at the
				// end, since runStart is not cleared after the trailing close.
				if (runStart == null) {
					int countedMarketing;
					// Windows under two threads count as having no marketing, so an empty or
					// single-thread window always gives a no-op, and first is never called on an
					// empty list.
					if (topThreads.size() >= 2) {
						countedMarketing = marketingCount;
					} else {
						countedMarketing = 0;
					}

					// The result is a no-op when there is no marketing thread, or exactly one that
					// is not the element returned by CollectionsKt.first.
					if (countedMarketing == 0 || (countedMarketing == 1 && !((ThreadSnapshot) CollectionsKt.first(topThreads)).isMarketing)) {
						context = (EvaluationContext) LazyFieldHandle.resolve(this.this$0.dependencies);
						return RuleResults.evaluateNoOp(context, this.$rule, NoOpAction.INSTANCE);
					}

					// With no adjacent pair, a marketing thread in first place gives
					// FilteredListLambda, as for M,N,M.
					if (countedMarketing > 0 && ((ThreadSnapshot) CollectionsKt.first(topThreads)).isMarketing) {
						context = (EvaluationContext) LazyFieldHandle.resolve(this.this$0.dependencies);
						return RuleResults.evaluate(context, this.$rule, new FilteredListLambda(this.$viewPortSnapshot, topThreads));
					}

					// What remains is two or more marketing threads, none adjacent, with a
					// non-marketing first thread, as in N,M,N,M; this is still a no-op but carries
					// ConsecutiveListLambda.
					context = (EvaluationContext) LazyFieldHandle.resolve(this.this$0.dependencies);
					return RuleResults.evaluateNoOp(context, this.$rule, new ConsecutiveListLambda(this.this$0, topThreads));
				}

				// When the trailing run is the first, it is the region: with six threads and a run
				// from 4, the region is 4 to 6.
				firstConsecutiveRegion.element = RangesKt.until(runStart.intValue(), topThreads.size());
			}

			// Reached only with a region set, either from a closed run or from the trailing one.
			context = (EvaluationContext) LazyFieldHandle.resolve(this.this$0.dependencies);
			return RuleResults.evaluate(context, this.$rule, new ConsecutiveRuleLambda(this.$viewPortSnapshot, this.this$0, topThreads, maxConsecutiveCount, consecutiveCount, firstConsecutiveRegion));
		}
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return ((NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator$evaluate$2) CoroutineUtils.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator$evaluate$2(this.$rule, this.$viewPortSnapshot, this.this$0, continuation);
	}

	public NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator$evaluate$2(NoConsecutiveMarketingThreadsInTopInboxSizeRule rule, ViewPortSnapshot viewPortSnapshot, NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator evaluator, Continuation continuation) {
		super(2, continuation);
		this.this$0 = evaluator;
		this.$rule = rule;
		this.$viewPortSnapshot = viewPortSnapshot;
	}
}
