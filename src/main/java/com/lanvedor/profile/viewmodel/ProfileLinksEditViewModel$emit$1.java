/*
 * Suspend lambda that sends one ProfileLinksEditEvent, fixed at construction, through the view
 * model's event emitter. invoke builds a fresh copy through create and runs its invokeSuspend with
 * Unit. invokeSuspend is a two-state machine keyed on label. State 0 calls emit and passes back
 * the suspension marker if emit suspends. State 1 is entered on resume and only finishes.
 */
package com.lanvedor.profile.viewmodel;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.EventEmitter;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ProfileLinksEditEvent;
import app.ui.observable.ProfileLinksEditViewModel;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class ProfileLinksEditViewModel$emit$1 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before emit, 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;
    public final ProfileLinksEditViewModel this$0;
    public final ProfileLinksEditEvent $messageEvent;

    @Override
    public Object invoke(Object o, Object o2) {
        return ((ProfileLinksEditViewModel$emit$1) CoroutineUtils.create(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                EventEmitter emitter = this.this$0.eventEmitter;
                ProfileLinksEditEvent value = this.$messageEvent;
                // Set before calling emit so that, if emit suspends, the resume lands in case 1
                // instead of sending the event a second time.
                this.label = 1;
                if (emitter.emit(value, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // Resume path: rethrows the failure if emit completed exceptionally, otherwise the
                // lambda ends with Unit.
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ExceptionFactory.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }

    public ProfileLinksEditViewModel$emit$1(ProfileLinksEditEvent messageEvent, ProfileLinksEditViewModel viewModel, Continuation continuation) {
        this.this$0 = viewModel;
        this.$messageEvent = messageEvent;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ProfileLinksEditViewModel viewModel = this.this$0;
        ProfileLinksEditEvent messageEvent = this.$messageEvent;
        return new ProfileLinksEditViewModel$emit$1(messageEvent, viewModel, completion);
    }

}
