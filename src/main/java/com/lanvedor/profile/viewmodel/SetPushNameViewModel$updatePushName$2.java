/*
 * Suspend lambda, run through the view model's dispatcher, that saves the push name, logs the
 * action and sets the save-enabled flag. It passes the name to PushNameManager.setPushName,
 * records an event through EventLogger, then sets saveEnabledHolder to true through its mutable
 * view. The three steps run in this order in one pass with no suspension.
 */
package com.lanvedor.profile.viewmodel;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.EventLogger;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.FlowUtils;
import app.ui.observable.Function2;
import app.ui.observable.PushNameManager;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;
import app.ui.observable.ValueHolder;

public final class SetPushNameViewModel$updatePushName$2 extends SuspendLambda implements Function2 {
    public final String $pushName;
    public final SetPushNameViewModel this$0;
    public int label;

    public SetPushNameViewModel$updatePushName$2(SetPushNameViewModel setPushNameViewModel, String str, Continuation continuation) {
        this.this$0 = setPushNameViewModel;
        this.$pushName = str;
        super(2, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((SetPushNameViewModel$updatePushName$2) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetPushNameViewModel$updatePushName$2(this$0, $pushName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ExceptionFactory.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        PushNameManager pushNameManager = this.this$0.pushNameManager;
        String pushName = this.$pushName;
        // The name is saved first. If setPushName throws, the event is not recorded and the flag
        // is not set.
        pushNameManager.setPushName(pushName);
        EventLogger eventLogger = this.this$0.eventLogger;
        EventLogger.record(eventLogger, 2, 2);
        ValueHolder saveEnabledHolder = this.this$0.saveEnabledHolder;
        // asMutable gives write access to the holder so it can be set to true after the save and
        // log steps.
        FlowUtils.asMutable(saveEnabledHolder).setValue(true);
        return Unit.INSTANCE;
    }
}
