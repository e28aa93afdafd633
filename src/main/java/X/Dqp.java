package X;

import app.ui.observable.Continuation;
import app.ui.observable.Job;

import java.util.concurrent.Executor;

/** A deferred result: a started job whose outcome AYi awaits. */
public class Dqp extends Job {
    public Dqp(Executor executor) {
        super(executor, true);
    }

    /** The outcome now, or COROUTINE_SUSPENDED and the caller is resumed with it later. */
    public Object AYi(Continuation caller) {
        return await(caller);
    }
}
