package X;

import android.os.Parcelable;

/** What the remove-user confirmation calls back: its two actions. */
public interface _6bn extends Parcelable {
    void A00();

    void A01();
}
