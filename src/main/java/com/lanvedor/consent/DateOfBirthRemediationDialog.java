/*
 * A remediation dialog that adds only a public ConsentDependency field.
 */
package com.lanvedor.consent;

import app.ConsentDependency;

public final class DateOfBirthRemediationDialog extends Hilt_DateOfBirthRemediationDialog {
    public ConsentDependency consentDependency;
}
