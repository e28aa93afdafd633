package androidx.fragment.app;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Stand-in for the androidx DialogFragment the app was built against: a Fragment stand-in that
 * shows the dialog onCreateDialog makes while it is started, and removes itself from its FragmentManager when the dialog is dismissed.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog dialog;
    private boolean dismissed;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No theme is passed, unlike androidx, which uses getTheme().
        return new Dialog(requireContext());
    }

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    public final Dialog getDialog() {
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            // The dialog is made at the first onStart with no saved state; androidx makes it in
            // onGetLayoutInflater and passes the saved state.
            dialog = onCreateDialog(null);
            dialog.setOnDismissListener(this);
            dismissed = false;
        }
        if (!dismissed) {
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dismissed = true;
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Dismisses the dialog, and so the fragment. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!dismissed) {
            dismissed = true;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
