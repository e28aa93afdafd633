/*
 * Immutable snapshot: jid and statusCount are fixed at construction, so a new count needs a new
 * object.
 */
package app.ui.observable;

/** The user as owner of statuses: the jid and how many statuses are posted now. */
public class StatusOwner {
    public final ConversationKey jid;
    public final int statusCount;

    public StatusOwner(ConversationKey jid, int statusCount) {
        this.jid = jid;
        this.statusCount = statusCount;
    }
}
