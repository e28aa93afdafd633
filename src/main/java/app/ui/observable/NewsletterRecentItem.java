/*
 * Immutable recent-search entry for a newsletter, carrying its conversation key and the timestamp
 * given when it was built.
 */
package app.ui.observable;

/** A newsletter the user opened from search. */
public final class NewsletterRecentItem extends RecentSearchItem {
    public final ConversationKey jid;
    public final long timestamp;

    public NewsletterRecentItem(ConversationKey jid, long timestamp) {
        this.jid = jid;
        this.timestamp = timestamp;
    }
}
