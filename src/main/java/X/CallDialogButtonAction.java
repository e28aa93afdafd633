/*
 * A single dialog click listener whose behaviour is picked by an integer code fixed at
 * construction. The target object is cast to whatever type that code needs.
 */
package X;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.lanvedor.voip.VoipCallEngine;

/** A dialog button's action, chosen by its code. */
public final class CallDialogButtonAction implements DialogInterface.OnClickListener {
    private final Object target;
    private final int code;

    public CallDialogButtonAction(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The code is checked only on click: an unknown code such as 20 is accepted by the
        // constructor and throws IllegalArgumentException here.
        switch (code) {
            // Code 16 needs a non-null DialogFragment target.
            case 16:
                ((DialogFragment) target).dismiss();
                break;
            case 17:
                if (target != null) {
                    ((RemoveUserCallback) target).onRemove();
                }
                break;
            case 18:
                if (target != null) {
                    ((RemoveUserCallback) target).onRemoveAndBlock();
                }
                break;
            // Code 19 ignores the target, so the target may be null.
            case 19:
                VoipCallEngine.get().upgradeCallBeforeScreenSharing();
                break;
            default:
                throw new IllegalArgumentException("code " + code);
        }
    }
}
