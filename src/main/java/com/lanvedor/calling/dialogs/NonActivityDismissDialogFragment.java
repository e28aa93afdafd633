package com.lanvedor.calling.dialogs;

import X._2ma;
import X._2mb;
import X._6am;
import X._7sd;

import android.app.Dialog;
import android.os.Bundle;

import com.lanvedor.base.WaDialogFragment;

public final class NonActivityDismissDialogFragment extends WaDialogFragment {
    
    public NonActivityDismissDialogFragment() {}
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The "text" argument becomes the message. Without a "dismiss" flag, which defaults to
        // false, the dialog shows no button at all.
        Bundle bundle = A12();
        _7sd builder = _2mb.A0L(this);
        builder.A0r(bundle.getString("text"));
        builder.A0t(true);
        // Only offer a dismiss button when the caller asked for one
        if (bundle.getBoolean("dismiss", false)) {
            builder.setPositiveButton(2131893858, new _6am(this, 16));
        }
        return _2ma.A0O(builder);
    }

    public NonActivityDismissDialogFragment(int i) {}
}
