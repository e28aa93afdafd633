/*
 * Dialog click listener whose action is fixed by a code. 30 launches the
 * YouthConsentDialog$onCreateDialog$1$1$1 block through FragmentUtils.launch, and 31 dismisses the
 * fragment as a DialogFragment.
 */
package app;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ui.observable.CoroutineScope;
import app.ui.observable.CoroutineUtils;

import com.lanvedor.consent.YouthConsentDialog;
import com.lanvedor.consent.YouthConsentDialog$onCreateDialog$1$1$1;

/** The youth consent dialog's button actions: 30 starts the consent over, 31 closes the dialog. */
public final class ConsentClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int code;

    public ConsentClickListener(Fragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    /** Makes the code's action the builder's positive button. */
    public static void bindButton(Fragment fragment, DialogBuilder builder, int code, int textRes) {
        // The fragment goes both to the builder and into the listener, which casts it to the type
        // its code needs.
        builder.setPositiveButton(fragment, new ConsentClickListener(fragment, code), textRes);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 30:
                // Needs the fragment to be a YouthConsentDialog; each click builds a new
                // CoroutineScope on CoroutineUtils.MAIN.
                FragmentUtils.launch(new CoroutineScope(CoroutineUtils.MAIN), new YouthConsentDialog$onCreateDialog$1$1$1((YouthConsentDialog) fragment, null), null);
                break;
            case 31:
                ((DialogFragment) fragment).dismiss();
                break;
            // Unknown codes are ignored here, whereas the call dialog listeners throw on them.
            default:
                break;
        }
    }
}
