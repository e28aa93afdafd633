package X;

import androidx.app.types.Result;

import app.ui.observable.CoroutineSingletons;
import app.ui.observable.Job;
import app.ui.observable.ResultUtils;

import com.lanvedor.calling.vcoverscroll.vm.VCMiniPlayerStateHolder$getUiStateFlow$2;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the mini player's UI state. */
public final class VCMiniPlayerStateHolder {
    public final AtomicReference<VCMiniPlayerUiState> uiState = new AtomicReference<>(new VCMiniPlayerUiState());

    /**
     * A flow of the UI state: it gives the current state, and when its collection ends, normally
     * or by a failure, it runs getUiStateFlow$2 with the collector and the failure.
     */
    public Dhg getUiStateFlow() {
        _1B2 onCompletion = new VCMiniPlayerStateHolder$getUiStateFlow$2(this, null);
        return (collector, caller) -> {
            _1TQ afterEmit = new _1TQ() {
                @Override
                public void resumeWith(Object result) {
                    Object outcome;
                    try {
                        outcome = complete(onCompletion, collector, result, caller);
                    } catch (Throwable throwable) {
                        outcome = new Result.Failure(throwable);
                    }
                    if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        caller.resumeWith(outcome);
                    }
                }

                @Override
                public Job getContext() {
                    return caller.getContext();
                }
            };
            Object emitted;
            try {
                emitted = collector.emit(uiState.get(), afterEmit);
            } catch (Throwable throwable) {
                emitted = new Result.Failure(throwable);
            }
            return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : complete(onCompletion, collector, emitted, caller);
        };
    }

    private static Object complete(_1B2 onCompletion, Object collector, Object result, _1TQ caller) {
        Object done = onCompletion.invoke(collector, Result.exceptionOrNull(result), caller);
        ResultUtils.throwOnFailure(result);
        return done;
    }
}
