/*
 * Wraps a platform AlertDialog.Builder so callers set title, message and buttons by resource id;
 * ContextUtils.createDialog later builds the dialog from the wrapped builder.
 */
package app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/** Builds a fragment's alert dialog from string ids. */
public final class DialogBuilder {
    public final AlertDialog.Builder builder;

    public DialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public void setTitleRes(int titleRes) {
        builder.setTitle(titleRes);
    }

    public void setMessageRes(int messageRes) {
        builder.setMessage(messageRes);
    }

    /**
     * The listener goes to the platform builder unchanged, which calls it on a click; the alert
     * dialog then dismisses itself.
     */
    public void setPositiveButton(Fragment fragment, DialogInterface.OnClickListener listener, int textRes) {
        builder.setPositiveButton(textRes, listener);
    }

    public void setNegativeButton(Fragment fragment, DialogInterface.OnClickListener listener, int textRes) {
        builder.setNegativeButton(textRes, listener);
    }
}
