/*
 * Implements take-until over flows. invoke makes a fresh copy bound to the downstream collector,
 * and that copy collects the upstream. For each value it runs the transform and then a Step, which
 * throws Stop when the transform answered false. The Stop escapes the upstream's collect, is
 * caught here and ends the block normally; every other failure is rethrown.
 */
package X;

import androidx.app.types.Result;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

/**
 * The block of a flow that collects the upstream flow and runs the transform on each value with the
 * downstream collector; it stops the upstream once the transform returns false.
 */
public final class TakeUntilBlock extends SuspendLambda implements Function2 {
    public Object L$0;
    /**
     * 0 before collecting and 1 once collect has been called; a resume after suspension enters
     * with 1 and goes straight to the failure check.
     */
    public int label;
    public final Function3 $transform;
    public final Flow $upstream;

    public TakeUntilBlock(Continuation continuation, Function3 transform, Flow upstream) {
        super(2, continuation);
        this.$transform = transform;
        this.$upstream = upstream;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // A new block per call, so one TakeUntilBlock can serve many collections without sharing
        // L$0 or label.
        return ((TakeUntilBlock) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TakeUntilBlock block = new TakeUntilBlock(continuation, this.$transform, this.$upstream);
        block.L$0 = obj;
        return block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            Flow.Collector downstream = (Flow.Collector) this.L$0;
            this.label = 1;
            try {
                // Called once per upstream value. If the transform suspends, step is its
                // continuation and runs when it resumes; otherwise step runs now with the
                // transform's answer.
                obj = this.$upstream.collect((value, continuation) -> {
                    Step step = new Step(continuation);
                    Object keepOn = this.$transform.invoke(downstream, value, step);
                    return keepOn == coroutine_suspended ? keepOn : step.invokeSuspend(keepOn);
                }, this);
            } catch (Stop stop) {
                // A Stop thrown synchronously becomes a failure result, so it goes through the
                // same owner check as one delivered on resume.
                obj = new Result.Failure(stop);
            }
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw ExceptionFactory.createIllegalStateException();
        }
        Throwable failure = Result.exceptionOrNull(obj);
        // Only a Stop owned by this block is swallowed; a Stop from another TakeUntilBlock keeps
        // propagating. Example: with upstream 1, 2, 3, 4 and a transform that answers true, true,
        // false, the Stop leaves the upstream at 3, 4 is never emitted, and Unit is returned.
        if (!(failure instanceof Stop) || ((Stop) failure).owner != this) {
            ResultUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    /** After the transform: false stops the upstream of this block. */
    private final class Step extends SuspendLambda {
        Step(Continuation completion) {
            super(0, completion);
        }

        @Override
        public Object invokeSuspend(Object keepOn) {
            ResultUtils.throwOnFailure(keepOn);
            if (!ExceptionFactory.unboxBoolean(keepOn)) {
                // TakeUntilBlock.this is the block running the collect, which is why the owner
                // test above matches.
                throw new Stop(TakeUntilBlock.this);
            }
            return Unit.INSTANCE;
        }
    }

    /** Thrown through the upstream to stop it; only the block that threw it takes it. */
    private static final class Stop extends RuntimeException {
        final Object owner;

        Stop(Object owner) {
            // Built without a stack trace or suppressed exceptions, which makes throwing it cheap.
            super("Flow was aborted", null, false, false);
            this.owner = owner;
        }
    }
}
