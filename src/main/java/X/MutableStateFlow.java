/*
 * Holds one value that can be read, replaced and collected. Collectors learn of changes through a
 * list of parked continuations that setValue wakes, and all access to the value and that list goes
 * through this object's monitor.
 */
package X;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** A mutable state flow; a collector waiting for a change is resumed on its own job's executor. */
public class MutableStateFlow implements StateFlow {
    /**
     * Continuations of collectors whose last emitted value equals the current one; each is removed
     * once it is woken.
     */
    private final List<Continuation> waiters = new ArrayList<>();
    private Object value;

    public MutableStateFlow(Object value) {
        this.value = value;
    }

    @Override
    public synchronized Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        List<Continuation> toResume;
        synchronized (this) {
            value = newValue;
            toResume = new ArrayList<>(waiters);
            waiters.clear();
        }
        // Resumed after the lock is released. The list was copied first because a resumed
        // collector re-enters Collect, which takes the lock and may add itself back to waiters.
        for (Continuation waiter : toResume) {
            CoroutineUtils.resume(waiter, Unit.INSTANCE);
        }
    }

    /** Never completes by itself; a collector ends it by throwing from emit. */
    @Override
    public Object collect(Flow.Collector collector, Continuation continuation) {
        // Each call builds a new Collect, so every collector tracks its own last value. That
        // Collect is the continuation of every emit and the entry placed in waiters.
        return new Collect(collector, continuation).invokeSuspend(Unit.INSTANCE);
    }

    private final class Collect extends SuspendLambda {
        private final Flow.Collector collector;
        private boolean emitted;
        private Object last;

        Collect(Flow.Collector collector, Continuation completion) {
            super(0, completion);
            this.collector = collector;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultUtils.throwOnFailure(result);
            while (true) {
                Object current;
                synchronized (MutableStateFlow.this) {
                    current = value;
                    // Emits only on the first pass or when the value differs by equals; otherwise
                    // it parks. Example: with value 5, the first pass emits 5; setValue(5) wakes
                    // it, it finds 5 again and parks; setValue(6) then emits 6. A value set and
                    // replaced between two checks is never seen.
                    if (emitted && Objects.equals(current, last)) {
                        // The check and the add share the lock with setValue, so a change can't
                        // land between them unseen.
                        waiters.add(this);
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                emitted = true;
                last = current;
                // A suspended emit later resumes this same Collect, whose loop rereads the value.
                if (collector.emit(current, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }
    }
}
