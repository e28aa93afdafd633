/*
 * A consent screen that adds only a public ConsentDependency field to its base.
 */
package com.lanvedor.consent;

import app.ConsentDependency;

public final class ConsentAgeBanFragment extends Hilt_ConsentAgeBanFragment {
    public ConsentDependency consentDependency;
}
