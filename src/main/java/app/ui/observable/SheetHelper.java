/*
 * show uses the activity's platform fragment manager and passes no tag, so the sheet can't later
 * be found by tag.
 */
package app.ui.observable;

import android.app.Activity;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public final class SheetHelper {
    private SheetHelper() {
    }

    /** Shows the sheet over the activity. */
    public static void show(Activity activity, WDSBottomSheetDialogFragment sheet) {
        sheet.show(activity.getFragmentManager(), null);
    }
}
