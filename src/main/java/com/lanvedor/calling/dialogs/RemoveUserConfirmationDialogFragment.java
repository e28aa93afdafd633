package com.lanvedor.calling.dialogs;

import X._000;
import androidx.app.types.Intrinsics;
import X._11i;
import X._12E;
import X._19r;
import X._1CE;
import X._1FW;
import X._1HS;
import X._2mY;
import X._2ma;
import X._3vN;
import X._6am;
import X._6bn;
import X._7sd;
import X._9Wo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanvedor.jid.UserJid;

public final class RemoveUserConfirmationDialogFragment extends Hilt_RemoveUserConfirmationDialogFragment {
    public _12E contactManager;
    public _1FW waContactNames;
    public String displayName;
    public UserJid userJid;
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = A12();
        _11i companion = UserJid.Companion;
        // The JID comes from the "user_jid" argument, and the name lookup below runs for that same
        // value.
        this.userJid = _11i.A03(bundle2.getString("user_jid"));
        // Resolve the user's display name in the background
        _2mY.A1X(_19r.A01, new RemoveUserConfirmationDialogFragment$onCreate$1$1(this, this.userJid, null), _1HS.A00);
    }
    
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context context = A11();
        Object callback = null;
        // When the fragment has no arguments, callback stays null but is still handed to both
        // button handlers.
        Bundle bundle2 = ((Fragment) this).A05;
        if (bundle2 != null) {
            callback = _1CE.A00(bundle2, _6bn.class, "callback");
        }
        Intrinsics.checkNotNull(this.userJid);
        _7sd builder = _9Wo.A00(context);
        String name = this.displayName;
        String title;
        // displayName is set by the background lookup started in onCreate. If that lookup has not
        // finished by now, the title is an empty string.
        if (name == null) {
            title = new String();
        } else {
            title = A1G(2131887932, _000.A1b(name, 1));
            Intrinsics.checkNotNull(title);
        }
        builder.A0s(title);
        builder.A0r(A1F(2131887931));
        builder.A0t(true);
        builder.A0h(new _6am(callback, 17), 2131887930);
        builder.A0f(new _6am(callback, 18), 2131887926);
        // This third button's handler gets the fragment itself, not the callback.
        builder.A0g(new _3vN(this, 24), 2131899953);
        return _2ma.A0O(builder);
    }
}
