/*
 * Reduces a flow to its final value with one object, Last, which is both the collector handed to
 * collect and the continuation that collect resumes. Each emit overwrites the stored value, and
 * the end of the collection returns it.
 */
package X;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

import java.util.NoSuchElementException;

public final class FlowReduce {
    private FlowReduce() {
    }

    /**
     * The value the flow gives as it completes (its last one). The caller hands it a flow cut by
     * takeUntil, so this is the value at which the predicate held, the "single result" its comment
     * names; the flow's first value could still be a null.
     */
    public static Object last(Continuation continuation, Flow flow) {
        return new Last(continuation, flow).invokeSuspend(Unit.INSTANCE);
    }

    private static final class Last extends SuspendLambda implements Flow.Collector {
        /**
         * A sentinel distinct from every emitted value, so a flow that emits null still yields
         * null rather than failing.
         */
        private static final Object NONE = new Object();
        private final Flow flow;
        private Object value = NONE;
        /**
         * 0 before the collection starts and 1 once it has begun.
         */
        private int label;

        Last(Continuation completion, Flow flow) {
            super(0, completion);
            this.flow = flow;
        }

        @Override
        public Object emit(Object emitted, Continuation continuation) {
            value = emitted;
            return Unit.INSTANCE;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultUtils.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                // A suspended collection returns COROUTINE_SUSPENDED now; the upstream later
                // resumes this object, which re-enters with label 1 and goes straight to the check
                // below.
                if (flow.collect(this, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            // Example: a flow emitting 4 and then 7 returns 7, while an empty flow ends here with
            // NoSuchElementException.
            if (value == NONE) {
                throw new NoSuchElementException("Expected at least one element");
            }
            return value;
        }
    }
}
