/*
 * Suspending task that logs a NullStateShowEvent carrying the builder's two counts. It fetches the
 * Pair from getCounts and awaits both halves through awaitPair. It then converts each awaited
 * value with LongValues.toLong and hands the event to logEvent. It captures only the builder, so
 * every run reads fresh counts. label records whether the await has suspended: 0 on entry and 1 on
 * resume.
 */
package com.lanvedor.searchuserjourney;

import X.GlobalSearchUserJourneyEventBuilder;
import X.LongValues;
import X.NullStateShowEvent;

import androidx.app.types.Pair;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class GlobalSearchUserJourneyEventBuilder$nullStateShow$newAsyncJob$1 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Source of the counts and target of logEvent.
     */
    public final GlobalSearchUserJourneyEventBuilder this$0;

    public GlobalSearchUserJourneyEventBuilder$nullStateShow$newAsyncJob$1(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Starts a new instance through create with Unit.INSTANCE; obj has no other use.
        return ((GlobalSearchUserJourneyEventBuilder$nullStateShow$newAsyncJob$1) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlobalSearchUserJourneyEventBuilder$nullStateShow$newAsyncJob$1(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // Taken on each run, so counts reflect the builder's state when the task starts.
            Pair counts = GlobalSearchUserJourneyEventBuilder.getCounts(this.this$0);
            this.label = 1;
            // Awaits pair.first and then pair.second; the task only continues once both have
            // completed.
            obj = GlobalSearchUserJourneyEventBuilderKt.awaitPair(counts, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // Resumed after the await: obj is the Pair of results.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
        Pair pair = (Pair) obj;
        // Event fields are built in order: converted first half, then converted second half.
        GlobalSearchUserJourneyEventBuilder.logEvent(this.this$0, new NullStateShowEvent(LongValues.toLong(pair.first), LongValues.toLong(pair.second)), 2);
        // Completion value returned after logging.
        return true;
    }
}
