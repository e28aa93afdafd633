package com.lanvedor.searchuserjourney;

import X.ExceptionFactory;
import X.GlobalSearchUserJourneyEventBuilder;
import X.LongValues;
import X.TypeaheadShowEvent;
import X._10M;
import X._11N;
import X._1B1;
import X._1TQ;
import X._1TU;
import X._1Tk;
import X._1Tl;

/**
 * Logs a TypeaheadShowEvent with the second count once the pair from getCounts has resolved.
 */
public final class GlobalSearchUserJourneyEventBuilder$typeaheadShow$1 extends _1TU implements _1B1 {
    public int label;
    public final GlobalSearchUserJourneyEventBuilder this$0;

    public GlobalSearchUserJourneyEventBuilder$typeaheadShow$1(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, _1TQ continuation) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((GlobalSearchUserJourneyEventBuilder$typeaheadShow$1) create(obj, (_1TQ) continuation)).invokeSuspend(_11N.A00);
    }

    @Override
    public final _1TQ create(Object obj, _1TQ continuation) {
        return new GlobalSearchUserJourneyEventBuilder$typeaheadShow$1(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = _1Tk.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            _1Tl.A01(obj);
            _10M counts = GlobalSearchUserJourneyEventBuilder.getCounts(this.this$0);
            // Suspends until both counts resolve; first is awaited even though it is not logged.
            this.label = 1;
            obj = GlobalSearchUserJourneyEventBuilderKt.awaitPair(counts, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            _1Tl.A01(obj);
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
        // The builder and the second count go into the event; first is dropped.
        GlobalSearchUserJourneyEventBuilder.logEvent(this.this$0, new TypeaheadShowEvent(this.this$0, LongValues.toLong(((_10M) obj).second)), 5);
        return true;
    }
}
