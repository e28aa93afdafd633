/*
 * Suspending task that resolves to the builder's current filter count. It waits for a non-null
 * value on countState.filterCount and falls back to 0L when the wait yields null. Apart from the
 * flow it reads, it matches the AI-suggestion-count task. Its single suspension point is tracked
 * by label, so invokeSuspend may run twice: once from label 0, then from label 1 with the result.
 */
package com.lanvedor.searchuserjourney;

import X.GlobalSearchUserJourneyEventBuilder;
import X.MutableStateFlow;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$filterCount$1 extends SuspendLambda implements Function2 {
    /**
     * 0 on the first run and 1 after suspending inside firstNonNullWithTimeout; any other value is
     * rejected with an IllegalStateException.
     */
    public int label;
    /**
     * Owning builder, read for its countState when the task runs.
     */
    public final GlobalSearchUserJourneyEventBuilder this$0;

    public GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$filterCount$1(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Creates a new instance for the same builder and runs it from the start; obj only passes
        // through to create.
        return ((GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$filterCount$1) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$filterCount$1(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // Read at run time, so the task sees the flow countState holds at that moment rather
            // than at creation.
            MutableStateFlow countFlow = this.this$0.countState.filterCount;
            // Fallback result: with no non-null filter count, the task resolves to 0.
            Long l = new Long(0L);
            this.label = 1;
            // 1000L goes through as j, the limit handed to Timeout.withTimeoutOrNull, and the default Long is held
            // by the callee across suspension.
            obj = GlobalSearchUserJourneyEventBuilderKt.firstNonNullWithTimeout(l, this, countFlow, 1000L);
            // Returning the marker hands control back; the filter count later arrives as obj when
            // the task is resumed at label 1.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // Resumption: obj is the outcome of the wait, either the count or the 0L fallback.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
        return obj;
    }
}
