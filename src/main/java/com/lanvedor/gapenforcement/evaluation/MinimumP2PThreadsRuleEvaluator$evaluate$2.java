/*
 * Decides, as a one-shot suspend lambda, whether a minimum-threads rule reaches the snapshot's
 * maxCount, and returns a MinimumP2PThreadsResult carrying the rule and that flag. It pools the
 * pinned, recent and other threads, sorts them with ThreadKeySelector(9) and takes the thread at
 * position minThreads. Only that thread's messageCount can clear the flag. invoke and create pass
 * the captured rule and snapshot to a new instance before running it.
 */
package com.lanvedor.gapenforcement.evaluation;

import app.ui.observable.CollectionFactory;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.MinimumP2PThreadsResult;
import app.ui.observable.MinimumP2PThreadsRule;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.ThreadKeySelector;
import app.ui.observable.ThreadSnapshot;
import app.ui.observable.Unit;
import app.ui.observable.ViewPortSnapshot;

import java.util.AbstractCollection;

import kotlin.collections.CollectionsKt;

public final class MinimumP2PThreadsRuleEvaluator$evaluate$2 extends SuspendLambda implements Function2 {
	public int label;

	public final MinimumP2PThreadsRule $rule;

	public final ViewPortSnapshot $viewPortSnapshot;

	@Override
	public Object invoke(Object p1, Object p2) {
		return ((MinimumP2PThreadsRuleEvaluator$evaluate$2) CoroutineUtils.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		if (this.label != 0) {
			throw ExceptionFactory.createIllegalStateException();
		} else {
			ResultUtils.throwOnFailure($result);
			int totalThreadsSize = this.$viewPortSnapshot.pinnedThreads.size() + this.$viewPortSnapshot.recentThreads.size() + this.$viewPortSnapshot.otherThreads.size();
			// Defaults to true, which is the result whenever the three lists together hold
			// minThreads threads or fewer.
			boolean isMaxMessageCountReached = true;
			if (totalThreadsSize > this.$rule.minThreads) {
				// Sized to the total so that the three addAll calls fill it in order: pinned,
				// recent, then other.
				AbstractCollection allThreads = CollectionFactory.newList(totalThreadsSize);
				allThreads.addAll(this.$viewPortSnapshot.pinnedThreads);
				allThreads.addAll(this.$viewPortSnapshot.recentThreads);
				allThreads.addAll(this.$viewPortSnapshot.otherThreads);
				// The cutoff is the minThreads-th thread after sorting: with 8 threads and
				// minThreads 5, it is the fifth. minThreads must be at least 1 here, since last on
				// an empty list throws.
				ThreadSnapshot cutoffThread = (ThreadSnapshot) CollectionsKt.last(CollectionsKt.take(CollectionsKt.sortedWith(allThreads, new ThreadKeySelector(9)), this.$rule.minThreads));
				// With a cutoff messageCount of 3 and a maxCount of 4 the flag becomes false; with
				// 5 and 4 it stays true.
				if (cutoffThread.messageCount <= this.$viewPortSnapshot.maxCount) {
					isMaxMessageCountReached = false;
				}
			}

			return new MinimumP2PThreadsResult(this.$rule, null, null, isMaxMessageCountReached);
		}
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new MinimumP2PThreadsRuleEvaluator$evaluate$2(this.$rule, this.$viewPortSnapshot, continuation);
	}

	public MinimumP2PThreadsRuleEvaluator$evaluate$2(MinimumP2PThreadsRule $rule, ViewPortSnapshot $viewPortSnapshot, Continuation continuation) {
		super(2, continuation);
		this.$rule = $rule;
		this.$viewPortSnapshot = $viewPortSnapshot;
	}
}
