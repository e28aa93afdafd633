/*
 * Suspending task that logs a TypeaheadItemClickEvent for a clicked typeahead entry. It captures
 * the entry's rank. When it runs, it awaits both halves of the builder's counts Pair through
 * awaitPair. It then logs an event built from the builder, the rank and the converted second
 * count. The first count is awaited, so its Deferred still delays the log, but it is not part of
 * the event.
 */
package com.lanvedor.searchuserjourney;

import X.GlobalSearchUserJourneyEventBuilder;
import X.LongValues;
import X.TypeaheadItemClickEvent;

import androidx.app.types.Pair;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class GlobalSearchUserJourneyEventBuilder$typeaheadItemClick$1 extends SuspendLambda implements Function2 {
    public int label;
    public final GlobalSearchUserJourneyEventBuilder this$0;
    /**
     * Rank of the clicked entry, forwarded unchanged.
     */
    public final long $selectedItemRank;

    /**
     * Continuation precedes the rank here; create passes them in that order.
     */
    public GlobalSearchUserJourneyEventBuilder$typeaheadItemClick$1(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, Continuation continuation, long j) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
        this.$selectedItemRank = j;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Runs a CoroutineUtils.create-built instance from label 0 with Unit.INSTANCE.
        return ((GlobalSearchUserJourneyEventBuilder$typeaheadItemClick$1) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance carries the same rank, so re-running logs the same click.
        return new GlobalSearchUserJourneyEventBuilder$typeaheadItemClick$1(this.this$0, continuation, this.$selectedItemRank);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // Counts are taken from the builder at run time.
            Pair counts = GlobalSearchUserJourneyEventBuilder.getCounts(this.this$0);
            this.label = 1;
            // Completes only after both Deferred halves have produced a value.
            obj = GlobalSearchUserJourneyEventBuilderKt.awaitPair(counts, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // obj is the Pair of results when resuming.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
        // Reads pair.second only; pair.first is not used by this event.
        GlobalSearchUserJourneyEventBuilder.logEvent(this.this$0, new TypeaheadItemClickEvent(this.this$0, this.$selectedItemRank, LongValues.toLong(((Pair) obj).second)), 6);
        // Completion value after logging.
        return true;
    }
}
