/*
 * Shows a confirmation dialog with a fixed message. The positive button is set up through
 * CallFragmentButtonAction with this fragment and action code 25.
 */
package com.lanvedor.calling.dialogs;

import X.CallFragmentButtonAction;
import X.CallSwitcher;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog$Builder;

public final class SwitchConfirmationFragment extends Hilt_SwitchConfirmationFragment {
    public CallSwitcher dependency;
    
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog$Builder builder = new AlertDialog$Builder(requireContext());
        builder.setMessage(2131899439);
        CallFragmentButtonAction.setPositiveButton(builder, this, 25, 2131899438);
        // With no listener, this button only closes the dialog.
        builder.setNegativeButton(2131899953, null);
        Dialog dialog = builder.create();
        // Touching outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
