/*
 * A dialog fragment base whose injectDependencies does nothing unless a subclass overrides it.
 */
package com.lanvedor.base;

import androidx.fragment.app.DialogFragment;

/** The app's dialog fragment; screens with dependencies inject them when attached. */
public abstract class WaDialogFragment extends DialogFragment {

    public void injectDependencies() {
    }
}
