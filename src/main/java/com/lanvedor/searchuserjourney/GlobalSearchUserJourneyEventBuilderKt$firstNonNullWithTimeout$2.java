/*
 * Suspending block that firstNonNullWithTimeout passes to Timeout.withTimeoutOrNull. It wraps the
 * captured state flow with the non-null predicate through FlowExtKt$takeUntil$1 and
 * TakeUntilBlock, turns that into a Flow with FlowHelpers.flow, and reduces it with
 * FlowReduce.last. Its single suspension point is the reduction. On resume, label 1 returns that
 * value unchanged to the timeout call.
 */
package com.lanvedor.searchuserjourney;

import X.Flow;
import X.FlowHelpers;
import X.FlowReduce;
import X.ParameterChecks;
import X.StateFlow;
import X.TakeUntilBlock;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

import com.lanvedor.extensions.FlowExtKt$takeUntil$1;

/**
 * Builds a takeUntil view of the state flow keyed on the non-null predicate and hands it to
 * FlowReduce.last for a single result.
 */
public final class GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Flow being watched; create passes it to each new instance.
     */
    public final StateFlow $thisStateFlow;

    public GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2(Continuation continuation, StateFlow stateFlow) {
        super(2, continuation);
        this.$thisStateFlow = stateFlow;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Starts a fresh copy from label 0; obj is forwarded to create and not otherwise used.
        return ((GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2(continuation, this.$thisStateFlow);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            StateFlow stateFlow = this.$thisStateFlow;
            // A new predicate per run, with no continuation of its own.
            GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1 predicate = new GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1(null);
            // Checks the flow before it is wrapped, so a null flow is caught before any flow is
            // built.
            ParameterChecks.checkNotNull(stateFlow, 0);
            FlowExtKt$takeUntil$1 takeUntil = new FlowExtKt$takeUntil$1(null, predicate);
            Flow flow = FlowHelpers.flow(new TakeUntilBlock(null, takeUntil, stateFlow));
            this.label = 1;
            // Suspends until FlowReduce.last completes; label 1 is set first so the resume takes
            // the else branch.
            obj = FlowReduce.last(this, flow);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw ExceptionFactory.createIllegalStateException();
        } else {
            // Resumed: obj is the reduced value and is returned as is.
            ResultUtils.throwOnFailure(obj);
        }
        return obj;
    }
}
