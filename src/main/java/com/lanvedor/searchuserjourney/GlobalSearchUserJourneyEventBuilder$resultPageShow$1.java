/*
 * Suspending task that logs a ResultPageShowEvent once the builder's counts are available. It
 * awaits both Deferred halves of getCounts through awaitPair. It passes the builder and the
 * converted second count to the event, then to logEvent. The first count is awaited but not stored
 * in the event. label is 0 before the await and 1 when resuming after it, and any other value
 * throws.
 */
package com.lanvedor.searchuserjourney;

import X.GlobalSearchUserJourneyEventBuilder;
import X.LongValues;
import X.ResultPageShowEvent;

import androidx.app.types.Pair;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class GlobalSearchUserJourneyEventBuilder$resultPageShow$1 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Builder supplying the counts and passed into the event.
     */
    public final GlobalSearchUserJourneyEventBuilder this$0;

    public GlobalSearchUserJourneyEventBuilder$resultPageShow$1(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // A fresh instance from create runs from the start with Unit.INSTANCE as its initial
        // result.
        return ((GlobalSearchUserJourneyEventBuilder$resultPageShow$1) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlobalSearchUserJourneyEventBuilder$resultPageShow$1(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // The counts are fetched when the task runs, not when it is constructed.
            Pair counts = GlobalSearchUserJourneyEventBuilder.getCounts(this.this$0);
            this.label = 1;
            // Sequential await of pair.first, then pair.second; the result Pair holds both values
            // in that order.
            obj = GlobalSearchUserJourneyEventBuilderKt.awaitPair(counts, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // On resume, obj is the completed Pair.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
        // Uses only the second awaited value, converted with LongValues.toLong.
        GlobalSearchUserJourneyEventBuilder.logEvent(this.this$0, new ResultPageShowEvent(this.this$0, LongValues.toLong(((Pair) obj).second)), 7);
        // Returns true once the event is logged.
        return true;
    }
}
