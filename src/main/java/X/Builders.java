/*
 * Launches a block on a chosen executor by building a new CoroutineScope around that executor, and
 * returns its Job.
 */
package X;

import app.ui.observable.CoroutineScope;
import app.ui.observable.Function2;
import app.ui.observable.Job;

import java.util.concurrent.Executor;

public final class Builders {
    private Builders() {
    }

    /** Launches the block in the scope, on the given executor. */
    public static Job launch(CoroutineScope scope, Function2 block, Executor context) {
        return new CoroutineScope(context).launch(block);
    }
}
