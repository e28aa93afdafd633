package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the appcompat AlertDialog builder the app was built against (minified names): the
 * platform's AlertDialog.Builder builds the dialog.
 */
public class AlertDialog$Builder extends AlertDialog.Builder {

    public AlertDialog$Builder(Context context) {
        super(context);
    }

    /** Sets the message from a string resource. */
    public AlertDialog$Builder A0L(int messageId) {
        setMessage(messageId);
        return this;
    }
}
