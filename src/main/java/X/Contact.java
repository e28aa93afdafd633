/*
 * Immutable pairing of a UserJid with a display name that may be null.
 */
package X;

import com.lanvedor.jid.UserJid;

/** A contact: its jid and, when the user saved one, its name. */
public final class Contact {
    public final UserJid jid;
    public final String displayName;

    public Contact(UserJid jid, String displayName) {
        this.jid = jid;
        this.displayName = displayName;
    }
}
