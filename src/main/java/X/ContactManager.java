/*
 * Looks up the device contact name for a jid by querying Android's PhoneLookup provider, using the
 * jid's user part as the number.
 */
package X;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.lanvedor.jid.UserJid;

/** The contacts of the device's contact book, by jid. */
public final class ContactManager {
    private final Context context;

    public ContactManager(Context context) {
        this.context = context;
    }

    /** The contact of the jid, named as the contact book names its number; without a name when it has none. */
    public Contact getContact(UserJid jid) {
        // The user part is URI-encoded before it is appended, so characters such as '+' or '#'
        // stay part of the number.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(jid.getUser()));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            // A null cursor or one with no rows gives a Contact with a null name, and only the
            // first row's name is used. try-with-resources skips close when the cursor is null.
            return new Contact(jid, cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null);
        }
    }
}
