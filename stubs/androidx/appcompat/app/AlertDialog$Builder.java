package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the appcompat AlertDialog builder the app was built against: the platform's
 * AlertDialog.Builder builds the dialog.
 */
public class AlertDialog$Builder extends AlertDialog.Builder {

    public AlertDialog$Builder(Context context) {
        super(context);
    }
}
