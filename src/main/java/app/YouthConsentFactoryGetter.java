/*
 * The youth consent dialog's factory getter, building its factory exactly as U13BanFactoryGetter
 * does.
 */
package app;

import androidx.fragment.app.Fragment;

import app.ui.observable.ValueHolder;

public class YouthConsentFactoryGetter extends U13BanFactoryGetter {
    public YouthConsentFactoryGetter(Fragment fragment, ValueHolder owner) {
        super(fragment, owner);
    }
}
