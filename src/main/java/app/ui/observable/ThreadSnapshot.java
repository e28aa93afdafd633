/*
 * An immutable value holding two fields set once in the constructor: the marketing flag and the
 * message count.
 */
package app.ui.observable;

/** One inbox thread as a rule sees it. */
public class ThreadSnapshot {
    public final boolean isMarketing;
    public final int messageCount;

    public ThreadSnapshot(boolean isMarketing, int messageCount) {
        this.isMarketing = isMarketing;
        this.messageCount = messageCount;
    }
}
