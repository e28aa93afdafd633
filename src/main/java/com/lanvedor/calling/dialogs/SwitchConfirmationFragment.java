package com.lanvedor.calling.dialogs;

import X._0qQ;
import X._2ma;
import X._2mb;
import X._3vN;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog$Builder;

public final class SwitchConfirmationFragment extends Hilt_SwitchConfirmationFragment {
    public _0qQ dependency;
    
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog$Builder builder = _2mb.A0L(this);
        builder.A0L(2131899439);
        _3vN.A01(builder, this, 25, 2131899438);
        builder.setNegativeButton(2131899953, null);
        Dialog dialog = _2ma.A0O(builder);
        // Tapping outside cancels the dialog. The negative button has a null listener, so it only
        // closes it.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
