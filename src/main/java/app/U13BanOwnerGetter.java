/*
 * Supplies the fragment's host activity as the owner whose store keeps the dialog's view model.
 */
package app;

import androidx.app.types.Supplier;
import androidx.fragment.app.Fragment;

/** The owner of the dialog's navigation view model: the activity hosting the dialog. */
public class U13BanOwnerGetter implements Supplier<Object> {
    public final Fragment fragment;

    public U13BanOwnerGetter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        // Null while the fragment is detached.
        return fragment.getActivity();
    }
}
