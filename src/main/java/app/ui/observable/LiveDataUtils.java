/*
 * A minimal observable value tied to an owner's lifecycle: setValue bumps a version and runs every
 * dispatcher, and observe registers a dispatcher that runs both on value changes and on lifecycle
 * changes.
 */
package app.ui.observable;

import java.util.ArrayList;
import java.util.List;

public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    /** Receives each new value of a LiveData. */
    public interface Observer {
        void onChanged(Object value);
    }

    /** A value observed on the main thread; observers see its latest value while STARTED. */
    public static final class LiveData {
        private Object value;
        /**
         * -1 means no value yet; the value constructor starts at 0, and each setValue adds one.
         */
        private int version = -1;
        private final List<Runnable> dispatchers = new ArrayList<>();

        public LiveData() {
        }

        public LiveData(Object value) {
            this.value = value;
            this.version = 0;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
            this.version++;
            // Iterates over a copy because a dispatcher removes itself from the list when its
            // owner is destroyed.
            for (Runnable dispatcher : new ArrayList<>(dispatchers)) {
                dispatcher.run();
            }
        }
    }

    /**
     * Hands the observer the data's latest value whenever the owner is at least STARTED and the
     * value is one it has not seen; stops at the owner's destruction. kind names the caller.
     */
    public static void observe(ActivityHost owner, LiveData data, Observer observer, int kind) {
        Runnable dispatcher = new Runnable() {
            private int seen = -1;

            @Override
            public void run() {
                if (owner.state == LifecycleState.DESTROYED) {
                    data.dispatchers.remove(this);
                    owner.removeLifecycleListener(this);
                } else if (owner.state.isAtLeast(LifecycleState.STARTED) && seen != data.version) {
                    seen = data.version;
                    observer.onChanged(data.value);
                }
            }
        };
        data.dispatchers.add(dispatcher);
        owner.addLifecycleListener(dispatcher);
        dispatcher.run();
    }
}
