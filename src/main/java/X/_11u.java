package X;

import com.lanvedor.jid.UserJid;

/** A contact: its jid and, when the user saved one, its name. */
public final class _11u {
    public final UserJid jid;
    public final String displayName;

    public _11u(UserJid jid, String displayName) {
        this.jid = jid;
        this.displayName = displayName;
    }
}
