/*
 * Injects this manual date-of-birth screen through FragmentComponents.injectBase with its
 * looked-up component, guarded by the inherited flag.
 */
package com.lanvedor.consent;

import app.ComponentLookup;
import app.FragmentComponents;

public final class DateOfBirthManualCollectionFragment extends Hilt_DateOfBirthManualCollectionFragment {
    @Override
    public void inject() {
        // Members are injected only once
        if (!this.injected) {
            this.injected = true;
            FragmentComponents.injectBase(this, ComponentLookup.generatedComponent(this));
        }
    }
}
