package com.lanvedor.wds.components.bottomsheet;

import androidx.fragment.app.DialogFragment;

/** The design system's bottom sheet, shown as a dialog fragment. */
public class WDSBottomSheetDialogFragment extends DialogFragment {
}
