/*
 * Pairs a conversation key with a timestamp; both fields are final, so a Newsletter never changes
 * after it is built.
 */
package app.ui.observable;

/** A newsletter (channel) the user can follow; timestamp is when it was last active. */
public class Newsletter {
    private final ConversationKey jid;
    public final long timestamp;

    public Newsletter(ConversationKey jid, long timestamp) {
        this.jid = jid;
        this.timestamp = timestamp;
    }

    public ConversationKey getJid() {
        return jid;
    }
}
