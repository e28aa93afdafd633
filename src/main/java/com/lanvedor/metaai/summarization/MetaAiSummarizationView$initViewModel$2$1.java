/*
 * Collects the view model's summaryFlow into the owning view, using a StateCollector built from
 * that view. invoke builds a fresh instance bound to the given completion and starts it.
 * invokeSuspend uses label to tell the first entry apart from the resumption after collect
 * suspended.
 */
package com.lanvedor.metaai.summarization;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResultUtils;
import app.ui.observable.StateCollector;
import app.ui.observable.SummaryFlow;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

/**
 * Collects the view model's summary flow into the view.
 */
public final class MetaAiSummarizationView$initViewModel$2$1 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before collect has been started and 1 once it has. Any other value is
     * rejected with an IllegalStateException.
     */
    public int label;
    public final MetaAiSummarizationView this$0;

    public MetaAiSummarizationView$initViewModel$2$1(MetaAiSummarizationView view, Continuation continuation) {
        super(2, continuation);
        this.this$0 = view;
    }

    @Override // app.ui.observable.Function2
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        MetaAiSummarizationView view = this.this$0;
        return new MetaAiSummarizationView$initViewModel$2$1(view, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.ui.observable.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new MetaAiSummarizationView$initViewModel$2$1(this.this$0, continuation);
    }

    @Override // app.ui.observable.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw ExceptionFactory.createIllegalStateException();
            }
            // On resumption after collect suspended, a failed result is rethrown here; otherwise
            // the step completes with Unit.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MetaAiSummarizationView view = this.this$0;
            SummaryFlow summaryFlow = view.viewModel.summaryFlow;
            StateCollector flowCollector = StateCollector.create(view, 24);
            // label is set before calling collect. If collect suspends, the next invokeSuspend
            // call then takes the resume branch instead of collecting a second time.
            this.label = 1;
            if (summaryFlow.collect(this, flowCollector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
