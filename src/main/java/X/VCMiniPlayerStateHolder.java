/*
 * Keeps the mini player's UI state in an AtomicReference and exposes it as a flow. Each collection
 * emits that state once, then runs a completion hook with the outcome before returning.
 */
package X;

import androidx.app.types.Result;

import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;

import com.lanvedor.calling.vcoverscroll.vm.VCMiniPlayerStateHolder$getUiStateFlow$2;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the mini player's UI state. */
public final class VCMiniPlayerStateHolder {
    public final AtomicReference<VCMiniPlayerUiState> uiState = new AtomicReference<>(new VCMiniPlayerUiState());

    /**
     * A flow of the UI state: it gives the current state, and when its collection ends, normally
     * or by a failure, it runs getUiStateFlow$2 with the collector and the failure.
     */
    public Flow getUiStateFlow() {
        // One completion hook is created per getUiStateFlow call and is shared by every collection
        // of the returned flow.
        Function3 onCompletion = new VCMiniPlayerStateHolder$getUiStateFlow$2(this, null);
        return (collector, caller) -> {
            SuspendLambda afterEmit = new SuspendLambda(1, caller) {
                @Override
                public Object invokeSuspend(Object result) {
                    // The hook runs before any failure is rethrown, so it sees both success (a
                    // null failure) and failure. On success, its return value is what the flow
                    // returns.
                    Object done = onCompletion.invoke(collector, Result.exceptionOrNull(result), caller);
                    ResultUtils.throwOnFailure(result);
                    return done;
                }
            };
            Object emitted;
            try {
                // The state is read when the collection starts, so a later update is not emitted
                // by this collection.
                emitted = collector.emit(uiState.get(), afterEmit);
            } catch (Throwable throwable) {
                // A synchronous throw from emit becomes a failure result and takes the same path
                // as a failure delivered when a suspended emit resumes.
                emitted = new Result.Failure(throwable);
            }
            return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : afterEmit.invokeSuspend(emitted);
        };
    }
}
