/*
 * The supplier is a public field set from outside; getInfoSupplier returns it as is, and it is
 * null until set.
 */
package com.lanvedor.newsletter;

import android.app.Activity;

import androidx.app.types.Supplier;

/** A newsletter's info screen; its info comes from the injected supplier. */
public class NewsletterInfoActivity extends Activity {
    public Supplier<?> infoSupplier;

    public Supplier<?> getInfoSupplier() {
        return infoSupplier;
    }
}
