/*
 * Minimal flow contract: collect pushes values into a Collector. Both collect and emit may return
 * COROUTINE_SUSPENDED instead of finishing.
 */
package X;

import app.ui.observable.Continuation;

/** A cold flow: collect runs it, handing each value to the collector. */
public interface Flow {
    Object collect(Collector collector, Continuation continuation);

    /** Takes the values of a flow; emit may suspend. */
    interface Collector {
        Object emit(Object value, Continuation continuation);
    }
}
