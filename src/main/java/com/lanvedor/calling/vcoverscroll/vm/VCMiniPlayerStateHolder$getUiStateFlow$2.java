/*
 * Acts as a three-argument suspending callback for a mini-player state holder: each call ignores
 * its first two arguments, wraps the given continuation in a fresh instance and runs it at once,
 * passing the holder's current UI state to update with a null argument.
 */
package com.lanvedor.calling.vcoverscroll.vm;

import X.Function3;
import X.VCMiniPlayerStateHolder;
import X.VCMiniPlayerUiState;

import app.ui.observable.Continuation;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class VCMiniPlayerStateHolder$getUiStateFlow$2 extends SuspendLambda implements Function3 {
    /**
     * Resume point; only 0 is handled, and any other value makes invokeSuspend throw.
     */
    public int label;
    public final VCMiniPlayerStateHolder holder;

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        Continuation continuation = (Continuation) arg2;
        VCMiniPlayerStateHolder vCMiniPlayerStateHolder = this.holder;
        return new VCMiniPlayerStateHolder$getUiStateFlow$2(vCMiniPlayerStateHolder, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        if (this.label == 0) {
            // Rethrows if the incoming result carries a failure, before any state is read.
            ResultUtils.throwOnFailure(object);
            VCMiniPlayerUiState vCMiniPlayerUiState = (VCMiniPlayerUiState) this.holder.uiState.get();
            VCMiniPlayerUiState.update(vCMiniPlayerUiState, null);
            return Unit.INSTANCE;
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
    }

    public VCMiniPlayerStateHolder$getUiStateFlow$2(VCMiniPlayerStateHolder vCMiniPlayerStateHolder, Continuation continuation) {
        this.holder = vCMiniPlayerStateHolder;
        // Arity 3 matches the three values invoke accepts.
        super(3, continuation);
    }
}
