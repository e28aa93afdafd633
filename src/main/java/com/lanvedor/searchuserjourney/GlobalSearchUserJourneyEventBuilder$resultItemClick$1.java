/*
 * Suspending task that logs a ResultItemClickEvent for a clicked result. It captures the item type
 * and rank. When it runs, it awaits both halves of the builder's counts Pair through awaitPair. It
 * builds the event from the builder, the captured values and the converted second count. The first
 * count is awaited but not placed in this event. One label-tracked suspension point separates the
 * await from logging.
 */
package com.lanvedor.searchuserjourney;

import X.GlobalSearchUserJourneyEventBuilder;
import X.LongValues;
import X.ResultItemClickEvent;

import androidx.app.types.Pair;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class GlobalSearchUserJourneyEventBuilder$resultItemClick$1 extends SuspendLambda implements Function2 {
    public int label;
    public final GlobalSearchUserJourneyEventBuilder this$0;
    /**
     * Rank forwarded unchanged to ResultItemClickEvent.
     */
    public final long $selectedItemRank;
    /**
     * Item type, passed to the event before the rank.
     */
    public final int $itemType;

    /**
     * The constructor takes the int before the long; create keeps the same order, so a swap here
     * would need the same change there.
     */
    public GlobalSearchUserJourneyEventBuilder$resultItemClick$1(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, Continuation continuation, int i, long j) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
        this.$selectedItemRank = j;
        this.$itemType = i;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // The instance comes from CoroutineUtils.create and is started from label 0 with
        // Unit.INSTANCE.
        return ((GlobalSearchUserJourneyEventBuilder$resultItemClick$1) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Re-binds the captured type and rank to the new continuation.
        return new GlobalSearchUserJourneyEventBuilder$resultItemClick$1(this.this$0, continuation, this.$itemType, this.$selectedItemRank);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            Pair counts = GlobalSearchUserJourneyEventBuilder.getCounts(this.this$0);
            this.label = 1;
            // Both halves are awaited even though only the second is used, so logging also waits
            // for the first Deferred.
            obj = GlobalSearchUserJourneyEventBuilderKt.awaitPair(counts, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // Resumed path: obj holds the Pair of awaited results.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
        // Only pair.second is read, converted with LongValues.toLong; the builder itself is also
        // passed to the event.
        GlobalSearchUserJourneyEventBuilder.logEvent(this.this$0, new ResultItemClickEvent(this.this$0, this.$itemType, this.$selectedItemRank, LongValues.toLong(((Pair) obj).second)), 8);
        // Boxed true completes the task after logging.
        return true;
    }
}
