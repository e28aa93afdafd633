/*
 * Makes a DialogBuilder over the fragment's context; requireContext throws IllegalStateException
 * when the fragment isn't attached.
 */
package app;

import androidx.fragment.app.Fragment;

public final class DialogBuilderFactory {
    private DialogBuilderFactory() {
    }

    /** A builder over the fragment's context. */
    public static DialogBuilder newBuilder(Fragment fragment) {
        return new DialogBuilder(fragment.requireContext());
    }
}
