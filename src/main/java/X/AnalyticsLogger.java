/*
 * Records analytics events in memory as {event, kind} pairs, in call order. Both methods lock the
 * logger, so logging and reading from different threads don't interleave.
 */
package X;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's analytics logger: it keeps each event it is given, with its kind, so the app can read
 * them back. Sending them to the analytics server is not part of this tree.
 */
public class AnalyticsLogger {
    private final List<Object[]> logged = new ArrayList<>();

    public synchronized void log(Object event, int kind) {
        logged.add(new Object[] {event, kind});
    }

    /** Each logged entry as {event, kind}, oldest first. */
    public synchronized List<Object[]> getLogged() {
        // A copy of the list, so later logs don't change what the caller holds; the arrays inside
        // are shared, not copied.
        return new ArrayList<>(logged);
    }
}
