/*
 * Resumption frame for GlobalSearchUserJourneyEventBuilderKt.firstNonNullWithTimeout: a resume
 * stores its value in result and runs that function again with this frame.
 */
package X;

import app.ui.observable.Continuation;
import app.ui.observable.SuspendLambda;

import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilderKt;

/** The frame of firstNonNullWithTimeout: a resume sets the sign bit and runs the function again. */
public final class FirstNonNullContinuation extends SuspendLambda {
    public Object L$0;
    public int label;
    public Object result;

    public FirstNonNullContinuation(Continuation completion) {
        super(0, completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null and 0L are passed for the other arguments, so the resumed call works only from this
        // frame's fields.
        return GlobalSearchUserJourneyEventBuilderKt.firstNonNullWithTimeout(null, this, null, 0L);
    }
}
