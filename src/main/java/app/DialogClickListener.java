/*
 * One listener class serves several dialog buttons: each instance pairs a fragment with an action
 * code, and onClick picks the action by that code.
 */
package app;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.lanvedor.consent.ConsentNavigationViewModel;
import com.lanvedor.consent.U13BanDialog;

/** A dialog button action, told apart by its code. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int code;

    public DialogClickListener(Fragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only code 14 does anything and any other code does nothing; code 14 needs a U13BanDialog
        // as the fragment, or the cast throws ClassCastException.
        switch (code) {
            case 14:
                // The under-13 ban is acknowledged: the consent navigation follows the current
                // consent state; the alert dialog closes itself.
                ConsentNavigationViewModel.updateNavigation((ConsentNavigationViewModel) ((U13BanDialog) fragment).viewModel.getValue());
                break;
            default:
                break;
        }
    }
}
