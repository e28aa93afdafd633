/*
 * A Parcelable callback with two remove actions, so it can travel in a Bundle;
 * CallDialogButtonAction codes 17 and 18 call it.
 */
package X;

import android.os.Parcelable;

/** What the remove-user confirmation calls back: its two actions. */
public interface RemoveUserCallback extends Parcelable {
    void onRemove();

    void onRemoveAndBlock();
}
