package X;

import com.lanvedor.jid.UserJid;

/** UserJid's companion. */
public final class _11i {

    /** The UserJid of its raw string. */
    public static UserJid A03(String rawString) {
        return new UserJid(rawString);
    }
}
