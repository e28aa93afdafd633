/*
 * callers and collectors are parallel lists, so index i pairs one coroutine with its collector.
 * collect registers the pair under the lock, emits the current value, and returns
 * COROUTINE_SUSPENDED without ever resuming the caller. setValue stores the value, drops the pairs
 * whose Job is cancelled, and emits to the rest.
 */
package app.ui.observable;

import java.util.ArrayList;
import java.util.List;

/**
 * A summary state that collectors follow: each gets the current value, then every new one, until
 * its coroutine is cancelled. A collection never ends.
 */
public class SummaryFlow {
    private Object value;
    private final List<Continuation> callers = new ArrayList<>();
    private final List<StateCollector> collectors = new ArrayList<>();

    public SummaryFlow(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        List<StateCollector> current = new ArrayList<>();
        synchronized (this) {
            this.value = value;
            // Walking backwards keeps unvisited indices valid after a remove, and adding at 0
            // restores registration order: with A, B and C registered and B cancelled, A and then
            // C get the value. A caller with no Job is never dropped.
            for (int i = callers.size() - 1; i >= 0; i--) {
                Job job = callers.get(i).getContext();
                if (job != null && job.isCancelled()) {
                    callers.remove(i);
                    collectors.remove(i);
                } else {
                    current.add(0, collectors.get(i));
                }
            }
        }
        // Emitting after the lock is released lets collector code run without holding the flow's
        // lock.
        for (StateCollector collector : current) {
            collector.emit(value);
        }
    }

    public Object collect(Continuation caller, StateCollector collector) {
        Object current;
        synchronized (this) {
            callers.add(caller);
            collectors.add(collector);
            current = value;
        }
        collector.emit(current);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
