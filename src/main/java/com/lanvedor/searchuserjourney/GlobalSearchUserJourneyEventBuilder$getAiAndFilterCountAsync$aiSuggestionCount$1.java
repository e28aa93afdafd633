/*
 * Suspending task that resolves to the builder's current AI suggestion count. It reads the
 * aiSuggestionCount state flow from countState and waits for a non-null value through
 * firstNonNullWithTimeout, with limit 1000 and default 0L. It has one suspension point, tracked by
 * label. invokeSuspend runs first from label 0 and, if the wait suspends, runs again from label 1
 * with the awaited value as obj.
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

public final class GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$aiSuggestionCount$1 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before the wait starts and 1 after firstNonNullWithTimeout has been entered;
     * any other value makes invokeSuspend throw.
     */
    public int label;
    /**
     * Builder whose countState supplies the flow; create passes it on to every new instance.
     */
    public final GlobalSearchUserJourneyEventBuilder this$0;

    public GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$aiSuggestionCount$1(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance bound to the same builder through create and starts it from
        // label 0 with Unit.INSTANCE as the initial result.
        return ((GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$aiSuggestionCount$1) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$aiSuggestionCount$1(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // The flow is looked up when the task runs, not when it is created, so it uses
            // whatever countState holds at that moment.
            MutableStateFlow countFlow = this.this$0.countState.aiSuggestionCount;
            // Fallback handed to firstNonNullWithTimeout, so a missing count comes back as 0
            // rather than null.
            Long l = new Long(0L);
            // Set before the call so that a later resume enters the i == 1 branch instead of
            // starting the wait again.
            this.label = 1;
            obj = GlobalSearchUserJourneyEventBuilderKt.firstNonNullWithTimeout(l, this, countFlow, 1000L);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // Resumed path: obj already holds the value produced by firstNonNullWithTimeout, so it
            // is only checked and returned.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
        // Both paths end here with either the non-null count or the 0L fallback.
        return obj;
    }
}
