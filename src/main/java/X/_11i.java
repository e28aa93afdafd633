package X;

import com.lanvedor.jid.UserJid;

/** UserJid's companion. */
public final class _11i {

    /** The UserJid of its raw string; null for none. */
    public static UserJid A03(String rawString) {
        return rawString == null ? null : new UserJid(rawString);
    }
}
