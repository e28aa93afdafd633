/*
 * A confirmation dialog that adds only a public ConsentDependency field.
 */
package com.lanvedor.consent;

import app.ConsentDependency;

public final class DateOfBirthConfirmationDialog extends Hilt_DateOfBirthConfirmationDialog {
    public ConsentDependency consentDependency;
}
