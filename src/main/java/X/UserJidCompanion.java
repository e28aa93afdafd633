/*
 * Wraps the UserJid constructor so that a null raw string yields null instead of a UserJid.
 */
package X;

import com.lanvedor.jid.UserJid;

/** UserJid's companion. */
public final class UserJidCompanion {

    /** The UserJid of its raw string; null for none. */
    public static UserJid fromRawString(String rawString) {
        return rawString == null ? null : new UserJid(rawString);
    }
}
