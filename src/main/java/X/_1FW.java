package X;

/** Contact names: a contact's saved name, or else the number of its jid. */
public final class _1FW {

    public String A0H(_11u contact) {
        return contact.displayName != null ? contact.displayName : contact.jid.getUser();
    }
}
