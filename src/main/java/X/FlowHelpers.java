/*
 * Builds a Flow from a two-argument block, which is invoked on every collect with the collector
 * and the continuation.
 */
package X;

import app.ui.observable.Function2;

public final class FlowHelpers {
    private FlowHelpers() {
    }

    /** A flow whose collection runs the block with the collector as its receiver. */
    public static Flow flow(Function2 block) {
        return (collector, continuation) -> block.invoke(collector, continuation);
    }
}
