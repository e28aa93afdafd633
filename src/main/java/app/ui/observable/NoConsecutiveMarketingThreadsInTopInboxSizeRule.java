/*
 * Carries only topInboxSize, fixed at construction; the evaluator hands the whole rule to its
 * evaluation body.
 */
package app.ui.observable;

/** No two marketing threads next to each other among the top threads of the inbox. */
public class NoConsecutiveMarketingThreadsInTopInboxSizeRule {
    public final int topInboxSize;

    public NoConsecutiveMarketingThreadsInTopInboxSizeRule(int topInboxSize) {
        this.topInboxSize = topInboxSize;
    }
}
