package app.ui.observable;

import X.AMj;
import X._4As;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

/** Gives the violation: the first run's region, the longest run and the number of runs. */
public final class ConsecutiveRuleLambda implements Function0<Object> {
    public final ViewPortSnapshot viewPortSnapshot;
    public final NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator evaluator;
    public final List topThreads;
    public final _4As maxConsecutiveCount;
    public final _4As consecutiveCount;
    public final AMj firstConsecutiveRegion;

    public ConsecutiveRuleLambda(ViewPortSnapshot viewPortSnapshot, NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator evaluator, List topThreads, _4As maxConsecutiveCount, _4As consecutiveCount, AMj firstConsecutiveRegion) {
        this.viewPortSnapshot = viewPortSnapshot;
        this.evaluator = evaluator;
        this.topThreads = topThreads;
        this.maxConsecutiveCount = maxConsecutiveCount;
        this.consecutiveCount = consecutiveCount;
        this.firstConsecutiveRegion = firstConsecutiveRegion;
    }

    @Override
    public Object invoke() {
        return new Triple(firstConsecutiveRegion.element, maxConsecutiveCount.element, consecutiveCount.element);
    }
}
