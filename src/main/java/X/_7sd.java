package X;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog$Builder;

/** The app's dialog builder. */
public final class _7sd extends AlertDialog$Builder {

    public _7sd(Context context) {
        super(context);
    }

    public void A0r(CharSequence message) {
        setMessage(message);
    }

    public void A0s(CharSequence title) {
        setTitle(title);
    }

    public void A0t(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void A0h(DialogInterface.OnClickListener listener, int textId) {
        setPositiveButton(textId, listener);
    }

    public void A0f(DialogInterface.OnClickListener listener, int textId) {
        setNeutralButton(textId, listener);
    }

    public void A0g(DialogInterface.OnClickListener listener, int textId) {
        setNegativeButton(textId, listener);
    }
}
