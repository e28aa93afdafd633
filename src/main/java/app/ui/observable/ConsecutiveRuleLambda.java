/*
 * Packs the consecutive-marketing rule's result from Kotlin refs the evaluator fills; it computes
 * nothing itself.
 */
package app.ui.observable;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/** Gives the violation: the first run's region, the longest run and the number of runs. */
public final class ConsecutiveRuleLambda implements Function0<Object> {
    public final ViewPortSnapshot viewPortSnapshot;
    public final NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator evaluator;
    public final List topThreads;
    /**
     * Shared with the evaluator, which updates these holders.
     */
    public final Ref.IntRef maxConsecutiveCount;
    public final Ref.IntRef consecutiveCount;
    public final Ref.ObjectRef firstConsecutiveRegion;

    public ConsecutiveRuleLambda(ViewPortSnapshot viewPortSnapshot, NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator evaluator, List topThreads, Ref.IntRef maxConsecutiveCount, Ref.IntRef consecutiveCount, Ref.ObjectRef firstConsecutiveRegion) {
        this.viewPortSnapshot = viewPortSnapshot;
        this.evaluator = evaluator;
        this.topThreads = topThreads;
        this.maxConsecutiveCount = maxConsecutiveCount;
        this.consecutiveCount = consecutiveCount;
        this.firstConsecutiveRegion = firstConsecutiveRegion;
    }

    @Override
    public Object invoke() {
        // The refs are read when invoke runs, not when the lambda is built, so later updates by
        // the evaluator show. Refs holding region R, 3 and 2 give Triple(R, 3, 2), the two counts
        // boxed as Integer.
        return new Triple(firstConsecutiveRegion.element, maxConsecutiveCount.element, consecutiveCount.element);
    }
}
