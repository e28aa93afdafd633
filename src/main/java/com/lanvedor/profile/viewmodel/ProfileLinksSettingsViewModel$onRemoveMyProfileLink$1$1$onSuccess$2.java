/*
 * Suspend lambda that emits a generic removal failure through the settings view model's event
 * emitter. The failure is a ProfileLinksRemoveEvent with REMOVE_ERROR_GENERIC and no error code.
 * It captures only the view model, so invoke builds a new instance directly from the continuation
 * and runs it with Unit. State 0 builds and emits the event, and state 1 handles the resume after
 * emit suspends.
 */
package com.lanvedor.profile.viewmodel;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.EventEmitter;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ProfileLinksError;
import app.ui.observable.ProfileLinksRemoveEvent;
import app.ui.observable.ProfileLinksSettingsViewModel;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$2 extends SuspendLambda implements Function2 {
    public int label;
    public final ProfileLinksSettingsViewModel this$0;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$2 continuation;
        Continuation continuation2 = (Continuation) obj2;
        ProfileLinksSettingsViewModel viewModel = this.this$0;
        continuation = new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$2(viewModel, continuation2);
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                EventEmitter emitter = this.this$0.eventEmitter;
                ProfileLinksError error = ProfileLinksError.REMOVE_ERROR_GENERIC;
                // A null code marks an error without a numeric code, so listeners that read the
                // code must handle null; the onError path always boxes a value.
                Integer valueOf = null;
                ProfileLinksRemoveEvent value = new ProfileLinksRemoveEvent(error, valueOf);
                // Set before emit so the resume after a suspension finishes in case 1 without
                // sending a second error event.
                this.label = 1;
                if (emitter.emit(value, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ExceptionFactory.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }

    public ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$2(ProfileLinksSettingsViewModel viewModel, Continuation continuation) {
        this.this$0 = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ProfileLinksSettingsViewModel viewModel = this.this$0;
        return new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$2(viewModel, completion);
    }

}
