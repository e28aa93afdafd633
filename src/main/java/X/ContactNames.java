/*
 * Picks the name shown for a contact and falls back to its jid's user part when there is no saved
 * name.
 */
package X;

/** Contact names: a contact's saved name, or else the number of its jid. */
public final class ContactNames {

    public String getDisplayName(Contact contact) {
        return contact.displayName != null ? contact.displayName : contact.jid.getUser();
    }
}
