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
 * Coroutine body yielding the AI suggestion count: the first non-null value from
 * countState.aiSuggestionCount, or the 0L default when firstNonNullWithTimeout gets null back.
 */
public final class GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$aiSuggestionCount$1 extends _1TU implements _1B1 {
    public int label;
    public final GlobalSearchUserJourneyEventBuilder this$0;

    public GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$aiSuggestionCount$1(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, _1TQ continuation) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$aiSuggestionCount$1) create(obj, (_1TQ) continuation)).invokeSuspend(_11N.A00);
    }

    @Override
    public final _1TQ create(Object obj, _1TQ continuation) {
        return new GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$aiSuggestionCount$1(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = _1Tk.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            _1Tl.A01(obj);
            _14R countFlow = this.this$0.countState.aiSuggestionCount;
            Long l = new Long(0L);
            // Set before the call so a resumed run takes the label 1 branch and returns the
            // delivered value instead of reading the flow again.
            this.label = 1;
            obj = GlobalSearchUserJourneyEventBuilderKt.firstNonNullWithTimeout(l, this, countFlow, 1000L);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            _1Tl.A01(obj);
        } else {
            // Only labels 0 and 1 exist; any other value means a resume in a state this body never
            // enters.
            throw ExceptionFactory.createIllegalStateException();
        }
        return obj;
    }
}
