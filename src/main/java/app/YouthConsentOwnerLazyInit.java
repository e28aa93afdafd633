/*
 * The youth consent dialog's owner deferral, forwarding to U13BanOwnerLazyInit.
 */
package app;

import androidx.app.types.Supplier;

public class YouthConsentOwnerLazyInit extends U13BanOwnerLazyInit {
    public YouthConsentOwnerLazyInit(Supplier<?> ownerGetter) {
        super(ownerGetter);
    }
}
