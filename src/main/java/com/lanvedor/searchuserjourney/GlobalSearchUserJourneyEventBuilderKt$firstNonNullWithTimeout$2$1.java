package com.lanvedor.searchuserjourney;

import X.ExceptionFactory;
import X.NullTests;
import X._11N;
import X._1B2;
import X._1TQ;
import X._1TU;
import X._1Tl;

/**
 * Predicate for the takeUntil wrapper: true exactly when the emitted value is non-null.
 */
public final class GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1 extends _1TU implements _1B2 {
    public Object L$0;
    public int label;

    public GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1(_1TQ continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object flowCollector, Object value, Object continuation) {
        // A fresh instance per value keeps L$0 from leaking between emissions.
        GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1 globalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1 = new GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1((_1TQ) continuation);
        globalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1.L$0 = value;
        return globalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1.invokeSuspend(_11N.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so label 0 is the only valid state.
        if (this.label == 0) {
            _1Tl.A01(obj);
            return NullTests.isNotNull(this.L$0);
        }
        throw ExceptionFactory.createIllegalStateException();
    }
}
