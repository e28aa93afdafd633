/*
 * Builds a dialog with a fixed message and a positive button handled by CallDialogButtonAction
 * with this fragment and code 19. The negative button has no listener, so it only closes the
 * dialog, and touching outside the dialog cancels it as well.
 */
package com.lanvedor.calling.dialogs;

import X.CallDialogButtonAction;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog$Builder;

public final class UpgradeCallBeforeScreenSharingFragment extends Hilt_UpgradeCallBeforeScreenSharingFragment {
    
    public UpgradeCallBeforeScreenSharingFragment() {}
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog$Builder builder = new AlertDialog$Builder(requireContext());
        builder.setMessage(2131897657);
        builder.setPositiveButton(2131899438, new CallDialogButtonAction(this, 19));
        builder.setNegativeButton(2131899953, null);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public UpgradeCallBeforeScreenSharingFragment(int i) {}
}
