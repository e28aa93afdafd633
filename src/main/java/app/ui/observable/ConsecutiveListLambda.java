/*
 * A deferred computation for the consecutive-marketing rule: invoke scans the top threads and
 * lists the indexes of the marketing ones.
 */
package app.ui.observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Gives the positions of the marketing threads in the window. */
public final class ConsecutiveListLambda implements Function0<Object> {
    public final NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator evaluator;
    public final List topThreads;

    public ConsecutiveListLambda(NoConsecutiveMarketingThreadsInTopInboxSizeRuleEvaluator evaluator, List topThreads) {
        this.evaluator = evaluator;
        this.topThreads = topThreads;
    }

    @Override
    public Object invoke() {
        List positions = new ArrayList();
        for (int index = 0; index < topThreads.size(); ++index) {
            // Every entry must be a ThreadSnapshot or the cast throws; threads [marketing, other,
            // marketing, marketing] give [0, 2, 3].
            if (((ThreadSnapshot) topThreads.get(index)).isMarketing) {
                positions.add(index);
            }
        }
        return positions;
    }
}
