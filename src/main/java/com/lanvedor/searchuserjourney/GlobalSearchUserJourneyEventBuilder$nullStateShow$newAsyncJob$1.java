package com.lanvedor.searchuserjourney;

import X.ExceptionFactory;
import X.GlobalSearchUserJourneyEventBuilder;
import X.LongValues;
import X.NullStateShowEvent;
import X._10M;
import X._11N;
import X._1B1;
import X._1TQ;
import X._1TU;
import X._1Tk;
import X._1Tl;

/**
 * Job body that waits for both counts, then logs a NullStateShowEvent with first and second
 * converted by LongValues.toLong.
 */
public final class GlobalSearchUserJourneyEventBuilder$nullStateShow$newAsyncJob$1 extends _1TU implements _1B1 {
    public int label;
    public final GlobalSearchUserJourneyEventBuilder this$0;

    public GlobalSearchUserJourneyEventBuilder$nullStateShow$newAsyncJob$1(GlobalSearchUserJourneyEventBuilder globalSearchUserJourneyEventBuilder, _1TQ continuation) {
        super(2, continuation);
        this.this$0 = globalSearchUserJourneyEventBuilder;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((GlobalSearchUserJourneyEventBuilder$nullStateShow$newAsyncJob$1) create(obj, (_1TQ) continuation)).invokeSuspend(_11N.A00);
    }

    @Override
    public final _1TQ create(Object obj, _1TQ continuation) {
        return new GlobalSearchUserJourneyEventBuilder$nullStateShow$newAsyncJob$1(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = _1Tk.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            _1Tl.A01(obj);
            _10M counts = GlobalSearchUserJourneyEventBuilder.getCounts(this.this$0);
            // Recorded before the await so a resume skips getCounts and goes straight to logging.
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
        _10M pair = (_10M) obj;
        // Logging runs only after awaitPair has both values, so a slow count delays the event
        // instead of producing one with a missing count.
        GlobalSearchUserJourneyEventBuilder.logEvent(this.this$0, new NullStateShowEvent(LongValues.toLong(pair.first), LongValues.toLong(pair.second)), 2);
        return true;
    }
}
