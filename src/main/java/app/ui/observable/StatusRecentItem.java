/*
 * Immutable entry holding only the status chat's conversation key.
 */
package app.ui.observable;

/** A status chat the user opened from search. */
public final class StatusRecentItem extends RecentSearchItem {
    public final ConversationKey jid;

    public StatusRecentItem(ConversationKey jid) {
        this.jid = jid;
    }
}
