package X;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog$Builder;

public final class _2ma {
    private _2ma() {
    }

    /** Creates the dialog. */
    public static Dialog A0O(AlertDialog$Builder builder) {
        return builder.create();
    }

    /** A contact's display name. */
    public static String A0t(_1FW names, _11u contact) {
        return names.A0H(contact);
    }
}
