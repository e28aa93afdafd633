package X;

import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilderKt;

/** The frame of awaitPair: a resume sets the sign bit and runs the function again. */
public final class AwaitPairContinuation extends _1TU {
    public Object L$0;
    public int label;
    public Object result;

    public AwaitPairContinuation(_1TQ completion) {
        super(0, completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GlobalSearchUserJourneyEventBuilderKt.awaitPair(null, this);
    }
}
