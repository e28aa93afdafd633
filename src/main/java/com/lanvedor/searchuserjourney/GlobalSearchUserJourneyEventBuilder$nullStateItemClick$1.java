/*
 * Suspending task that logs a NullStateItemClickEvent once the builder's two counts are ready. It
 * captures the clicked item's type, criteria type, filter type and rank. When it runs, it obtains
 * the Pair from getCounts and awaits both halves through awaitPair. It then converts each half
 * with LongValues.toLong and passes the event to logEvent. One suspension point, tracked by label,
 * separates fetching the counts from building the event.
 */
package com.lanvedor.searchuserjourney;

import X.GlobalSearchUserJourneyEventBuilder;
import X.LongValues;
import X.NullStateItemClickEvent;

import androidx.app.types.Pair;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class GlobalSearchUserJourneyEventBuilder$nullStateItemClick$1 extends SuspendLambda implements Function2 {
    public int label;
    public final GlobalSearchUserJourneyEventBuilder this$0;
    /**
     * Nullable; passed to the event unchanged, like the other two Integer fields.
     */
    public final Integer $itemType;
    public final Integer $criteriaType;
    public final Integer $filterType;
    /**
     * Rank of the clicked item, forwarded as-is to the event.
     */
    public final long $selectedItemRank;

    /**
     * The continuation comes before the rank in this parameter order, and create must use the same
     * order.
     */
    public GlobalSearchUserJourneyEventBuilder$nullStateItemClick$1(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, Integer num, Integer num2, Integer num3, Continuation continuation, long j) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
        this.$itemType = num;
        this.$criteriaType = num2;
        this.$filterType = num3;
        this.$selectedItemRank = j;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // CoroutineUtils.create produces the instance that is run here; it is then started from
        // label 0 with Unit.INSTANCE.
        return ((GlobalSearchUserJourneyEventBuilder$nullStateItemClick$1) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value, so each run logs the same click data.
        return new GlobalSearchUserJourneyEventBuilder$nullStateItemClick$1(this.this$0, this.$itemType, this.$criteriaType, this.$filterType, continuation, this.$selectedItemRank);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // The halves of this Pair are cast to Deferred and awaited by awaitPair, first before
            // second.
            Pair counts = GlobalSearchUserJourneyEventBuilder.getCounts(this.this$0);
            this.label = 1;
            obj = GlobalSearchUserJourneyEventBuilderKt.awaitPair(counts, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(obj);
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
        // Both resume paths reach here with obj holding the Pair of awaited results.
        Pair pair = (Pair) obj;
        // Unlike the result and typeahead events, this event uses both halves: pair.first before
        // pair.second, each converted with LongValues.toLong.
        GlobalSearchUserJourneyEventBuilder.logEvent(this.this$0, new NullStateItemClickEvent(this.$itemType, this.$criteriaType, this.$filterType, this.$selectedItemRank, LongValues.toLong(pair.first), LongValues.toLong(pair.second)), 3);
        // Boxed true is the task's completion value once the event has gone to logEvent.
        return true;
    }
}
