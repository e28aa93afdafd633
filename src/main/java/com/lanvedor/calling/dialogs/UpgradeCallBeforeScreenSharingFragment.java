package com.lanvedor.calling.dialogs;

import X._2ma;
import X._2mb;
import X._6am;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog$Builder;

public final class UpgradeCallBeforeScreenSharingFragment extends Hilt_UpgradeCallBeforeScreenSharingFragment {
    
    public UpgradeCallBeforeScreenSharingFragment() {}
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog$Builder builder = _2mb.A0L(this);
        builder.A0L(2131897657);
        // Only the positive button acts. The negative one has a null listener and just closes the
        // dialog, as does tapping outside.
        builder.setPositiveButton(2131899438, new _6am(this, 19));
        builder.setNegativeButton(2131899953, null);
        Dialog dialog = _2ma.A0O(builder);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public UpgradeCallBeforeScreenSharingFragment(int i) {}
}
