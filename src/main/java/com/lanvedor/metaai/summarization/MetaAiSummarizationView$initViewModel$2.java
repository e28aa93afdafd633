/*
 * Starts summary collection for the view, tied to the view's lifecycleOwner at the STARTED state
 * through LifecycleCollector.repeatOnLifecycle. On first entry, invokeSuspend builds a new $2$1
 * collection block with a null continuation and hands it to that call. This coroutine then
 * finishes with Unit once repeatOnLifecycle returns, either directly or after a resume.
 */
package com.lanvedor.metaai.summarization;

import app.ui.observable.ActivityHost;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.LifecycleCollector;
import app.ui.observable.LifecycleState;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

/**
 * Collects the view model's summary flow while the lifecycle owner is STARTED.
 */
public final class MetaAiSummarizationView$initViewModel$2 extends SuspendLambda implements Function2 {
    public int label;
    public final MetaAiSummarizationView this$0;

    public MetaAiSummarizationView$initViewModel$2(MetaAiSummarizationView view, Continuation continuation) {
        super(2, continuation);
        this.this$0 = view;
    }

    @Override // app.ui.observable.Function2
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        MetaAiSummarizationView view = this.this$0;
        // A fresh instance per call keeps label at 0, so every invocation starts at the first
        // branch rather than sharing resume state with an earlier run.
        return new MetaAiSummarizationView$initViewModel$2(view, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.ui.observable.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new MetaAiSummarizationView$initViewModel$2(this.this$0, continuation);
    }

    @Override // app.ui.observable.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 are ever set. Any other value means invokeSuspend was
                // entered in a state this step never produces.
                throw ExceptionFactory.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ActivityHost activityHost = this.this$0.lifecycleOwner;
            LifecycleState lifecycleState = LifecycleState.STARTED;
            MetaAiSummarizationView view = this.this$0;
            MetaAiSummarizationView$initViewModel$2$1 collectBlock = new MetaAiSummarizationView$initViewModel$2$1(view, null);
            // Set before the call, so a resume after suspension returns Unit without launching
            // another repeatOnLifecycle.
            this.label = 1;
            if (LifecycleCollector.repeatOnLifecycle(lifecycleState, activityHost, this, collectBlock) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
