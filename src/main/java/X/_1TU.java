package X;

import app.ui.observable.Continuation;
import app.ui.observable.SuspendLambda;

/** The X name of app.ui.observable.SuspendLambda, whose create takes and gives a _1TQ. */
public abstract class _1TU extends SuspendLambda {
    protected _1TU(int arity, _1TQ completion) {
        super(arity, completion);
    }

    public _1TQ create(Object value, _1TQ completion) {
        return (_1TQ) super.create(value, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, (_1TQ) completion);
    }
}
