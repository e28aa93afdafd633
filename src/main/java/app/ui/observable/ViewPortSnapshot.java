/*
 * The three section lists are mutable fields so ThreadSetUtils.trimSnapshot can swap in trimmed
 * copies; the offset and count limit stay fixed, and the lists are stored as given, not copied.
 */
package app.ui.observable;

import java.util.List;

/** The inbox threads in view, by section, with the inbox offset and the message count limit. */
public class ViewPortSnapshot {
    public List pinnedThreads;
    public List recentThreads;
    public List otherThreads;
    public final int inboxOffset;
    public final int maxCount;

    public ViewPortSnapshot(List pinnedThreads, List recentThreads, List otherThreads, int inboxOffset, int maxCount) {
        this.pinnedThreads = pinnedThreads;
        this.recentThreads = recentThreads;
        this.otherThreads = otherThreads;
        this.inboxOffset = inboxOffset;
        this.maxCount = maxCount;
    }
}
