/*
 * Stores recorded events in a thread-safe list.
 */
package app.ui.observable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records the app's events, each a (kind, action) pair. */
public final class EventLogger {
    public final List<int[]> events = new CopyOnWriteArrayList<>();

    public static void record(EventLogger logger, int kind, int action) {
        // Index 0 is kind and index 1 is action: record(l, 2, 7) appends {2, 7}.
        logger.events.add(new int[] {kind, action});
    }
}
