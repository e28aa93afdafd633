/*
 * Gives the host activity of the fragment passed in, through the inherited get.
 */
package app;

import androidx.fragment.app.Fragment;

/** Finds the youth consent dialog's view model owner as U13BanOwnerGetter does. */
public class YouthConsentOwnerGetter extends U13BanOwnerGetter {
    public YouthConsentOwnerGetter(Fragment fragment) {
        super(fragment);
    }
}
