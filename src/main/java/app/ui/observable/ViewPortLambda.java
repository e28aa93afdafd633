/*
 * A no-argument function over a snapshot: each invoke builds a fresh list of pinned, recent, then
 * other threads as they stand at that moment, so trims made in between show.
 */
package app.ui.observable;

import kotlin.jvm.functions.Function0;

/** Gives all the threads in view: pinned, recent, then other. */
public final class ViewPortLambda implements Function0<Object> {
    public final ViewPortSnapshot viewPortSnapshot;

    public ViewPortLambda(ViewPortSnapshot viewPortSnapshot) {
        this.viewPortSnapshot = viewPortSnapshot;
    }

    @Override
    public Object invoke() {
        return ThreadSetUtils.allThreads(viewPortSnapshot);
    }
}
