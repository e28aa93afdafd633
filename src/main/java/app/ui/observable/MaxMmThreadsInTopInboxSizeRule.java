/*
 * Immutable rule data: two ints set once in the constructor and read through public fields.
 */
package app.ui.observable;

/** At most a few marketing threads among the top threads of the inbox. */
public class MaxMmThreadsInTopInboxSizeRule {
    public final int topInboxSize;
    public final int minThreads;

    public MaxMmThreadsInTopInboxSizeRule(int topInboxSize, int minThreads) {
        this.topInboxSize = topInboxSize;
        this.minThreads = minThreads;
    }
}
