package X;

import app.ui.observable.SuspendLambda;

import java.util.NoSuchElementException;

public final class Fin {
    private Fin() {
    }

    /**
     * The value the flow gives as it completes (its last one). The caller hands it a flow cut by
     * takeUntil, so this is the value at which the predicate held, the "single result" its comment
     * names; the flow's first value could still be a null.
     */
    public static Object A04(_1TQ continuation, Dhg flow) {
        return new Last(continuation, flow).invokeSuspend(_11N.A00);
    }

    private static final class Last extends SuspendLambda implements Dhg.Collector {
        private static final Object NONE = new Object();
        private final Dhg flow;
        private Object value = NONE;
        private int label;

        Last(_1TQ completion, Dhg flow) {
            super(0, completion);
            this.flow = flow;
        }

        @Override
        public Object emit(Object emitted, _1TQ continuation) {
            value = emitted;
            return _11N.A00;
        }

        @Override
        public Object invokeSuspend(Object result) {
            _1Tl.A01(result);
            if (label == 0) {
                label = 1;
                if (flow.collect(this, this) == _1Tk.COROUTINE_SUSPENDED) {
                    return _1Tk.COROUTINE_SUSPENDED;
                }
            }
            if (value == NONE) {
                throw new NoSuchElementException("Expected at least one element");
            }
            return value;
        }
    }
}
