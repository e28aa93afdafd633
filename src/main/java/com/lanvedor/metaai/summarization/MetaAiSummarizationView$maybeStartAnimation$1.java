/*
 * Waits 2000 ms and then calls MetaAiSummarizationView.runStartAnimation on the captured view. The
 * wait is a CoroutineUtils.delay call. If it suspends, invokeSuspend is re-entered with label 1
 * and falls through to the same animation call, so each instance reaches runStartAnimation at most
 * once.
 */
package com.lanvedor.metaai.summarization;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class MetaAiSummarizationView$maybeStartAnimation$1 extends SuspendLambda implements Function2 {
    public int label;
    public final MetaAiSummarizationView this$0;

    public MetaAiSummarizationView$maybeStartAnimation$1(MetaAiSummarizationView view, Continuation continuation) {
        super(2, continuation);
        this.this$0 = view;
    }

    @Override // app.ui.observable.Function2
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        MetaAiSummarizationView view = this.this$0;
        return new MetaAiSummarizationView$maybeStartAnimation$1(view, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.ui.observable.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new MetaAiSummarizationView$maybeStartAnimation$1(this.this$0, continuation);
    }

    @Override // app.ui.observable.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw ExceptionFactory.createIllegalStateException();
            }
            // If the delay resumes with a failure, it is rethrown here and runStartAnimation is
            // not reached.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Recorded before the delay so the resumed call lands in the label 1 branch instead of
            // delaying again.
            this.label = 1;
            if (CoroutineUtils.delay(this, 2000L) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        MetaAiSummarizationView.runStartAnimation(this.this$0);
        return Unit.INSTANCE;
    }
}
