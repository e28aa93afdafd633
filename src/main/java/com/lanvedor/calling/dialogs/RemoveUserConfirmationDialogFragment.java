/*
 * Confirmation dialog about a user given by the "user_jid" argument. onCreate parses that id and
 * launches a background coroutine that fills displayName through contactManager and
 * waContactNames. onCreateDialog builds the title from displayName if it is already set and adds a
 * fixed message. It wires three buttons: two go through a "callback" parcelable from the
 * arguments, and one through this fragment.
 */
package com.lanvedor.calling.dialogs;

import X.Bidi;
import X.Builders;
import X.Bundles;
import X.CallDialogButtonAction;
import X.CallFragmentButtonAction;
import X.ContactManager;
import X.ContactNames;
import X.GlobalScope;
import X.RemoveUserCallback;
import X.UserJidCompanion;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.app.types.Intrinsics;
import androidx.appcompat.app.AlertDialog$Builder;

import app.ui.observable.CoroutineUtils;

import com.lanvedor.jid.UserJid;

public final class RemoveUserConfirmationDialogFragment extends Hilt_RemoveUserConfirmationDialogFragment {
    /**
     * Must be set before the background lookup runs, or the coroutine throws naming this field.
     */
    public ContactManager contactManager;
    public ContactNames waContactNames;
    /**
     * Filled by the background coroutine and null until it finishes.
     */
    public String displayName;
    public UserJid userJid;
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = requireArguments();
        this.userJid = UserJidCompanion.fromRawString(bundle2.getString("user_jid"));
        // Resolve the user's display name in the background
        Builders.launch(GlobalScope.INSTANCE, new RemoveUserConfirmationDialogFragment$onCreate$1$1(this, this.userJid, null), CoroutineUtils.BACKGROUND);
    }
    
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        Object callback = null;
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // Stays null when there are no arguments, and is handed to both callback buttons as
            // is.
            callback = Bundles.getParcelable(bundle2, RemoveUserCallback.class, "callback");
        }
        Intrinsics.checkNotNull(this.userJid);
        AlertDialog$Builder builder = new AlertDialog$Builder(context);
        String name = this.displayName;
        String title;
        if (name == null) {
            // Until the name lookup completes, the title is an empty string.
            title = new String();
        } else {
            title = getString(2131887932, Bidi.unicodeWrap(name, 1));
            Intrinsics.checkNotNull(title);
        }
        builder.setTitle(title);
        builder.setMessage(getString(2131887931));
        builder.setCancelable(true);
        builder.setPositiveButton(2131887930, new CallDialogButtonAction(callback, 17));
        builder.setNeutralButton(2131887926, new CallDialogButtonAction(callback, 18));
        builder.setNegativeButton(2131899953, new CallFragmentButtonAction(this, 24));
        return builder.create();
    }
}
