/*
 * Suspend lambda that turns a removal failure into a ProfileLinksRemoveEvent and sends it through
 * the settings view model's event emitter. The event carries the captured error and its integer
 * code. Both values are fixed at construction and passed on by create, so each run emits an equal
 * event. invokeSuspend uses label 0 to build and emit the event and label 1 to finish after a
 * suspended emit resumes.
 */
package com.lanvedor.profile.viewmodel;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.EventEmitter;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ProfileLinksError;
import app.ui.observable.ProfileLinksRemoveEvent;
import app.ui.observable.ProfileLinksSettingsViewModel;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

import kotlin.coroutines.jvm.internal.Boxing;

public final class ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onError$1 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Kept as a primitive int and boxed only when the event is built, so on this path the event's
     * code is never null, unlike the generic removal error that passes null.
     */
    public final int $errorCode;
    public final ProfileLinksSettingsViewModel this$0;
    public final ProfileLinksError $profileLinksError;

    @Override
    public Object invoke(Object o, Object o2) {
        return ((ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onError$1) CoroutineUtils.create(o2, o, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                EventEmitter emitter = this.this$0.eventEmitter;
                ProfileLinksError error = this.$profileLinksError;
                int errorCode = this.$errorCode;
                // The event constructor takes an Integer, which also accepts null elsewhere, so
                // the int is boxed here first.
                Integer valueOf = Boxing.boxInt(errorCode);
                ProfileLinksRemoveEvent value = new ProfileLinksRemoveEvent(error, valueOf);
                // Label moves to 1 before emit so a suspended emit resumes into case 1, and the
                // event is neither rebuilt nor sent twice.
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

    /**
     * Parameter order is error, view model, continuation, code, which differs from the field
     * order; create passes its arguments in this same order.
     */
    public ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onError$1(ProfileLinksError profileLinksError, ProfileLinksSettingsViewModel viewModel, Continuation continuation, int errorCode) {
        this.this$0 = viewModel;
        this.$profileLinksError = profileLinksError;
        this.$errorCode = errorCode;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ProfileLinksSettingsViewModel viewModel = this.this$0;
        ProfileLinksError profileLinksError = this.$profileLinksError;
        int errorCode = this.$errorCode;
        return new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onError$1(profileLinksError, viewModel, completion, errorCode);
    }

}
