package X;

import android.content.DialogInterface;

import com.lanvedor.voip.VoipCallEngine;

import androidx.fragment.app.DialogFragment;

/** A dialog button's action, chosen by its code. */
public final class _6am implements DialogInterface.OnClickListener {
    private final Object target;
    private final int code;

    public _6am(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 16:
                ((DialogFragment) target).A26();
                break;
            case 17:
                if (target != null) {
                    ((_6bn) target).A00();
                }
                break;
            case 18:
                if (target != null) {
                    ((_6bn) target).A01();
                }
                break;
            case 19:
                VoipCallEngine.get().upgradeCallBeforeScreenSharing();
                break;
            default:
                throw new IllegalArgumentException("code " + code);
        }
    }
}
