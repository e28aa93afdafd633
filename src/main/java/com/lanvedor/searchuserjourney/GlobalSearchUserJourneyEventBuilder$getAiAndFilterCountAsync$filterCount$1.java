package com.lanvedor.searchuserjourney;

import X.ExceptionFactory;
import X.GlobalSearchUserJourneyEventBuilder;
import X._11N;
import X._14R;
import X._1B1;
import X._1TQ;
import X._1TU;
import X._1Tk;
import X._1Tl;

/**
 * Same shape as the AI suggestion body but reads countState.filterCount; a null result is replaced
 * by the 0L default, so callers get a Long.
 */
public final class GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$filterCount$1 extends _1TU implements _1B1 {
    public int label;
    public final GlobalSearchUserJourneyEventBuilder this$0;

    public GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$filterCount$1(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, _1TQ continuation) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$filterCount$1) create(obj, (_1TQ) continuation)).invokeSuspend(_11N.A00);
    }

    @Override
    public final _1TQ create(Object obj, _1TQ continuation) {
        return new GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$filterCount$1(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = _1Tk.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            _1Tl.A01(obj);
            _14R countFlow = this.this$0.countState.filterCount;
            Long l = new Long(0L);
            // Must be set before the call: if it suspends, the resume lands in the label 1 branch
            // with the result.
            this.label = 1;
            // 1000L goes through as j, the limit handed to Cez.A01, and the default Long is held
            // by the callee across suspension.
            obj = GlobalSearchUserJourneyEventBuilderKt.firstNonNullWithTimeout(l, this, countFlow, 1000L);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            _1Tl.A01(obj);
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
        return obj;
    }
}
