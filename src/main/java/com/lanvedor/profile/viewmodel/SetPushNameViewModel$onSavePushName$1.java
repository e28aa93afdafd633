/*
 * Suspend lambda launched by SetPushNameViewModel.onSavePushName with the already trimmed name. It
 * calls withContext with the view model's dispatcher and an updatePushName$2 lambda, and it
 * completes once that block ends. Label 0 starts the call, and label 1 is the resume point if
 * withContext suspends.
 */
package com.lanvedor.profile.viewmodel;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class SetPushNameViewModel$onSavePushName$1 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Trimmed by the caller before capture; this class does not trim it again.
     */
    public final String $trimmedPushName;
    public final SetPushNameViewModel this$0;

    public SetPushNameViewModel$onSavePushName$1(SetPushNameViewModel setPushNameViewModel, String str, Continuation continuation) {
        this.this$0 = setPushNameViewModel;
        this.$trimmedPushName = str;
        super(2, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((SetPushNameViewModel$onSavePushName$1) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetPushNameViewModel$onSavePushName$1(this$0, $trimmedPushName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
        // Set before withContext so a suspended call resumes into case 1 and does not start a
        // second save.
        this.label = 1;
        if (CoroutineUtils.withContext(this, this$0.dispatcher, new SetPushNameViewModel$updatePushName$2(this$0, $trimmedPushName, null)) == coroutine_suspended) {
            return coroutine_suspended;
        }
            break;
        case 1:
        // Rethrows any failure from the save block when the lambda resumes.
        ResultUtils.throwOnFailure(obj);
        break;
        default: throw ExceptionFactory.createIllegalStateException();
    }
        return Unit.INSTANCE;
    }
}
