/*
 * Predicate lambda used by the takeUntil step in firstNonNullWithTimeout: it reports whether a
 * value from the flow is non-null. It never suspends, so a single call to invokeSuspend with label
 * 0 produces the answer.
 */
package com.lanvedor.searchuserjourney;

import X.Function3;
import X.NullTests;

import app.ui.observable.Continuation;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1 extends SuspendLambda implements Function3 {
    /**
     * The value under test, set by invoke just before invokeSuspend reads it.
     */
    public Object L$0;
    public int label;

    public GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object flowCollector, Object value, Object continuation) {
        // Each value gets its own instance, so no test result carries over between flow values;
        // the flowCollector argument is not used.
        GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1 globalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1 = new GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1((Continuation) continuation);
        globalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1.L$0 = value;
        return globalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            // Result for the tested value as returned by NullTests.isNotNull, for example false
            // for null and true for a count of 0L.
            return NullTests.isNotNull(this.L$0);
        }
        // Any label other than 0 is invalid, since the predicate has no resume point.
        throw ExceptionFactory.createIllegalStateException();
    }
}
