/*
 * Function that rebuilds the visible thread list on each call, dropping marketing threads that are
 * among the given top threads.
 */
package app.ui.observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Gives the threads in view with the window's marketing threads filtered out. */
public final class FilteredListLambda implements Function0<Object> {
    public final ViewPortSnapshot viewPortSnapshot;
    public final List topThreads;

    public FilteredListLambda(ViewPortSnapshot viewPortSnapshot, List topThreads) {
        this.viewPortSnapshot = viewPortSnapshot;
        this.topThreads = topThreads;
    }

    @Override
    public Object invoke() {
        List threads = new ArrayList();
        for (Object thread : ThreadSetUtils.allThreads(viewPortSnapshot)) {
            // A thread is dropped only if it is marketing and in topThreads: a marketing thread
            // outside the top, or a non-marketing one inside it, stays.
            if (!(((ThreadSnapshot) thread).isMarketing && topThreads.contains(thread))) {
                threads.add(thread);
            }
        }
        return threads;
    }
}
