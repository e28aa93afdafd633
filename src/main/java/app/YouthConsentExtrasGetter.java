/*
 * The youth consent dialog's extras getter, behaving as U13BanExtrasGetter.
 */
package app;

import app.ui.observable.ValueHolder;

public class YouthConsentExtrasGetter extends U13BanExtrasGetter {
    public YouthConsentExtrasGetter(ValueHolder owner) {
        super(owner);
    }
}
