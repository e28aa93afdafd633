/*
 * Builds a cancelable alert dialog whose message is the "text" argument. A positive button is
 * added only when the "dismiss" argument is true. Arguments must be attached before the dialog is
 * created.
 */
package com.lanvedor.calling.dialogs;

import X.CallDialogButtonAction;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog$Builder;

import com.lanvedor.base.WaDialogFragment;

public final class NonActivityDismissDialogFragment extends WaDialogFragment {
    
    public NonActivityDismissDialogFragment() {}
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when no Bundle was attached, so callers must always supply one.
        Bundle bundle = requireArguments();
        AlertDialog$Builder builder = new AlertDialog$Builder(requireContext());
        builder.setMessage(bundle.getString("text"));
        builder.setCancelable(true);
        // Only offer a dismiss button when the caller asked for one
        if (bundle.getBoolean("dismiss", false)) {
            // Click handling goes to CallDialogButtonAction with this fragment and action code 16.
            builder.setPositiveButton(2131893858, new CallDialogButtonAction(this, 16));
        }
        return builder.create();
    }

    public NonActivityDismissDialogFragment(int i) {}
}
