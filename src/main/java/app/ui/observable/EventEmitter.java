/*
 * Collects one-off events in a thread-safe list.
 */
package app.ui.observable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sends one-off events to the screen; the screen reads them from emitted, in order. */
public final class EventEmitter {
    public final List<Object> emitted = new CopyOnWriteArrayList<>();

    public Object emit(Object event, Continuation continuation) {
        // Copy-on-write lets readers iterate while emit adds; returning Unit means callers never
        // suspend here.
        emitted.add(event);
        return Unit.INSTANCE;
    }
}
