package X;

import app.ui.observable.Continuation;
import app.ui.observable.SuspendLambda;

public final class _1TS {
    private _1TS() {
    }

    public static Continuation A04(Object completion, Object value, SuspendLambda lambda) {
        return CoroutineUtils.create(completion, value, lambda);
    }
}
