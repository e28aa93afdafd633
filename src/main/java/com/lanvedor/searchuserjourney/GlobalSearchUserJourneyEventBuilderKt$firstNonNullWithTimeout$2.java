package com.lanvedor.searchuserjourney;

import X.Dhg;
import X.ExceptionFactory;
import X.Fin;
import X.FlowHelpers;
import X.ParameterChecks;
import X.TakeUntilBlock;
import X._11N;
import X._14O;
import X._1B1;
import X._1TQ;
import X._1TU;
import X._1Tk;
import X._1Tl;

import com.lanvedor.extensions.FlowExtKt$takeUntil$1;

/**
 * Builds a takeUntil view of the state flow keyed on the non-null predicate and hands it to
 * Fin.A04 for a single result.
 */
public final class GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2 extends _1TU implements _1B1 {
    public int label;
    public final _14O $thisStateFlow;

    public GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2(_1TQ continuation, _14O stateFlow) {
        super(2, continuation);
        this.$thisStateFlow = stateFlow;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2) create(obj, (_1TQ) continuation)).invokeSuspend(_11N.A00);
    }

    @Override
    public final _1TQ create(Object obj, _1TQ continuation) {
        // Only the flow is copied, so each started run begins at label 0 with a fresh predicate.
        return new GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2(continuation, this.$thisStateFlow);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = _1Tk.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            _1Tl.A01(obj);
            _14O stateFlow = this.$thisStateFlow;
            GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1 predicate = new GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1(null);
            // stateFlow must not be null here, before it is wrapped.
            ParameterChecks.checkNotNull(stateFlow, 0);
            FlowExtKt$takeUntil$1 takeUntil = new FlowExtKt$takeUntil$1(null, predicate);
            // The predicate is applied through takeUntil, so the stopping point is the first value
            // for which it returns true, the first non-null one.
            Dhg flow = FlowHelpers.flow(new TakeUntilBlock(null, takeUntil, stateFlow));
            // Set before the call so a resume returns the delivered value instead of building the
            // flow again.
            this.label = 1;
            obj = Fin.A04(this, flow);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw ExceptionFactory.createIllegalStateException();
        } else {
            _1Tl.A01(obj);
        }
        return obj;
    }
}
