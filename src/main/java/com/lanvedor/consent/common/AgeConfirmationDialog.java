package com.lanvedor.consent.common;

import com.lanvedor.base.WaDialogFragment;

/** Base of the consent dialogs that confirm the date of birth. */
public abstract class AgeConfirmationDialog extends WaDialogFragment {
    /** Injects the dialog's dependencies, once. */
    public abstract void injectDependencies();
}
