/*
 * Static helpers over thread lists: removing repeats from a sequence, joining a ViewPortSnapshot's
 * three sections into one list, and taking a set of threads out of every section by swapping in
 * trimmed copies.
 */
package app.ui.observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Thread list helpers of the inbox rules. */
public final class ThreadSetUtils {
    private ThreadSetUtils() {
    }

    /**
     * Keeps the first of each group of equal threads, in iteration order; [a, b, a, c] gives [a,
     * b, c].
     */
    public static List getDistinctThreads(Iterable threads) {
        return CollectionsKt.distinct(threads);
    }

    /** Takes the given threads out of the snapshot's sections. */
    public static void trimSnapshot(ViewPortSnapshot snapshot, Set threads) {
        // Each section becomes a new list, so lists held elsewhere are not changed, and a thread
        // listed in several sections leaves all of them.
        snapshot.pinnedThreads = without(snapshot.pinnedThreads, threads);
        snapshot.recentThreads = without(snapshot.recentThreads, threads);
        snapshot.otherThreads = without(snapshot.otherThreads, threads);
    }

    /**
     * Joins pinned, recent, then other and keeps repeats; pinned [a], recent [b, a] and other []
     * give [a, b, a].
     */
    static List allThreads(ViewPortSnapshot snapshot) {
        List threads = new ArrayList(snapshot.pinnedThreads);
        threads.addAll(snapshot.recentThreads);
        threads.addAll(snapshot.otherThreads);
        return threads;
    }

    /**
     * Works on a copy; removeAll drops every occurrence, so [a, b, a] without {a} is [b], and an
     * empty removed set gives an equal copy.
     */
    private static List without(List threads, Collection removed) {
        List kept = new ArrayList(threads);
        kept.removeAll(removed);
        return kept;
    }
}
