/*
 * Suspend lambda that reports a successful link removal by emitting the singleton
 * ProfileLinksRemoveSuccess through the settings view model's event emitter. It captures only the
 * view model. invoke therefore skips the shared create helper, builds a new instance straight from
 * the continuation argument and runs it with Unit. invokeSuspend emits in state 0 and finishes in
 * state 1 after a suspended emit resumes.
 */
package com.lanvedor.profile.viewmodel;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.EventEmitter;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ProfileLinksRemoveSuccess;
import app.ui.observable.ProfileLinksSettingsViewModel;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ProfileLinksSettingsViewModel this$0;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$1 continuation;
        Continuation continuation2 = (Continuation) obj2;
        ProfileLinksSettingsViewModel viewModel = this.this$0;
        continuation = new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$1(viewModel, continuation2);
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                EventEmitter emitter = this.this$0.eventEmitter;
                // A shared singleton, so no per-call data reaches listeners of this event.
                ProfileLinksRemoveSuccess value = ProfileLinksRemoveSuccess.INSTANCE;
                // Recorded before emit so a suspension resumes in case 1 rather than emitting the
                // success event again.
                this.label = 1;
                if (emitter.emit(value, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ExceptionFactory.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }

    public ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$1(ProfileLinksSettingsViewModel viewModel, Continuation continuation) {
        this.this$0 = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ProfileLinksSettingsViewModel viewModel = this.this$0;
        return new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$1(viewModel, completion);
    }

}
