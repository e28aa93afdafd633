package X;

import app.ui.observable.CoroutineScope;
import app.ui.observable.Function2;
import app.ui.observable.Job;

import java.util.concurrent.Executor;

public final class _2mY {
    private _2mY() {
    }

    /** Launches the block in the scope, on the given executor. */
    public static Job A1X(CoroutineScope scope, Function2 block, Executor context) {
        return new CoroutineScope(context).launch(block);
    }
}
