package X;

import com.lanvedor.jid.UserJid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The contacts the app holds, by jid. */
public final class _12E {
    private final Map<UserJid, _11u> contacts = new ConcurrentHashMap<>();

    public void add(_11u contact) {
        contacts.put(contact.jid, contact);
    }

    /** The contact of the jid; one without a name when the app holds none. */
    public _11u A0K(UserJid jid) {
        _11u contact = contacts.get(jid);
        return contact != null ? contact : new _11u(jid, null);
    }
}
