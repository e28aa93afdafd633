package com.lanvedor.calling.vcoverscroll.vm;

import X.ExceptionFactory;
import X.VCMiniPlayerStateHolder;
import X.VCMiniPlayerUiState;
import X._11N;
import X._1B2;
import X._1TQ;
import X._1TU;
import X._1Tl;

public final class VCMiniPlayerStateHolder$getUiStateFlow$2 extends _1TU implements _1B2 {
    public int label;
    public final VCMiniPlayerStateHolder holder;

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        _1TQ continuation = (_1TQ) arg2;
        VCMiniPlayerStateHolder vCMiniPlayerStateHolder = this.holder;
        // A fresh instance per call starts each run at label 0; only the continuation is used, the
        // first two arguments are ignored.
        return new VCMiniPlayerStateHolder$getUiStateFlow$2(vCMiniPlayerStateHolder, continuation).invokeSuspend(_11N.A00);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The body never suspends, so 0 is the only valid label and any other resume throws.
        if (this.label == 0) {
            _1Tl.A01(object);
            VCMiniPlayerUiState vCMiniPlayerUiState = (VCMiniPlayerUiState) this.holder.uiState.get();
            VCMiniPlayerUiState.update(vCMiniPlayerUiState, null);
            return _11N.A00;
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
    }

    public VCMiniPlayerStateHolder$getUiStateFlow$2(VCMiniPlayerStateHolder vCMiniPlayerStateHolder, _1TQ continuation) {
        this.holder = vCMiniPlayerStateHolder;
        // The 3 matches the three arguments invoke takes.
        super(3, continuation);
    }
}
