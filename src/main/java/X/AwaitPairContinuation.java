/*
 * Resumption frame for GlobalSearchUserJourneyEventBuilderKt.awaitPair: a resume stores its value
 * in result and calls awaitPair again with this frame as the continuation.
 */
package X;

import app.ui.observable.Continuation;
import app.ui.observable.SuspendLambda;

import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilderKt;

/** The frame of awaitPair: a resume sets the sign bit and runs the function again. */
public final class AwaitPairContinuation extends SuspendLambda {
    public Object L$0;
    public int label;
    public Object result;

    public AwaitPairContinuation(Continuation completion) {
        super(0, completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // awaitPair gets null for its first argument, so the resumed call works only from this
        // frame's fields.
        return GlobalSearchUserJourneyEventBuilderKt.awaitPair(null, this);
    }
}
