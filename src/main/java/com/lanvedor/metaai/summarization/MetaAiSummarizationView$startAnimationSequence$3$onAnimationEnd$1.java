/*
 * Runs after the view's animation ends. It waits 2000 ms with CoroutineUtils.delay, then starts
 * the view's animator again if one is set. The animator field is read only after the wait, so
 * whatever animator the view holds at that moment is started. A null field makes the step a no-op.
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

import android.animation.Animator;

public final class MetaAiSummarizationView$startAnimationSequence$3$onAnimationEnd$1 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * The view whose animator is restarted, kept so that invoke and create can rebind it to a new
     * continuation.
     */
    public final MetaAiSummarizationView this$0;

    public MetaAiSummarizationView$startAnimationSequence$3$onAnimationEnd$1(MetaAiSummarizationView view, Continuation continuation) {
        super(2, continuation);
        this.this$0 = view;
    }

    @Override // app.ui.observable.Function2
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        MetaAiSummarizationView metaaiSummarizationView = this.this$0;
        return new MetaAiSummarizationView$startAnimationSequence$3$onAnimationEnd$1(metaaiSummarizationView, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.ui.observable.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new MetaAiSummarizationView$startAnimationSequence$3$onAnimationEnd$1(this.this$0, continuation);
    }

    @Override // app.ui.observable.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw ExceptionFactory.createIllegalStateException();
            }
            // If the delay resumes with a failure, it is rethrown here and the animator is not
            // started.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Label 1 is stored first so the resumed call skips the delay and goes straight to
            // starting the animator.
            this.label = 1;
            if (CoroutineUtils.delay(this, 2000L) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Animator animator = this.this$0.animator;
        if (animator != null) {
            animator.start();
        }
        return Unit.INSTANCE;
    }
}
