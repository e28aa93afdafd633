/*
 * The youth consent dialog's store getter, inheriting U13BanStoreGetter's lookup.
 */
package app;

import app.ui.observable.ValueHolder;

public class YouthConsentStoreGetter extends U13BanStoreGetter {
    public YouthConsentStoreGetter(ValueHolder owner) {
        super(owner);
    }
}
