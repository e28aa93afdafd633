/*
 * Dialog click listener bound to a DialogFragment, with its action picked by a code: 24 dismisses
 * the fragment and 25 switches calls through a SwitchConfirmationFragment's dependency.
 * setPositiveButton wires one into an AlertDialog builder.
 */
package X;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog$Builder;
import androidx.fragment.app.DialogFragment;

import com.lanvedor.calling.dialogs.SwitchConfirmationFragment;

/** A dialog button's action on its fragment, chosen by its code. */
public final class CallFragmentButtonAction implements DialogInterface.OnClickListener {
    private final DialogFragment fragment;
    private final int code;

    public CallFragmentButtonAction(DialogFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    /** Sets the positive button to the fragment's action of that code. */
    public static void setPositiveButton(AlertDialog$Builder builder, DialogFragment fragment, int code, int textId) {
        // The listener is built without checking the code; a code other than 24 or 25 fails only
        // when the button is clicked.
        builder.setPositiveButton(textId, new CallFragmentButtonAction(fragment, code));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 24:
                fragment.dismiss();
                break;
            // Code 25 needs the fragment to be a SwitchConfirmationFragment, or the cast throws
            // ClassCastException.
            case 25:
                ((SwitchConfirmationFragment) fragment).dependency.switchCall();
                break;
            default:
                throw new IllegalArgumentException("code " + code);
        }
    }
}
