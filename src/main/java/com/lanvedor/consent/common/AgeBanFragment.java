package com.lanvedor.consent.common;

import androidx.fragment.app.Fragment;

/** Base of the consent screen that tells a user they are too young. */
public abstract class AgeBanFragment extends Fragment {
    /** Injects the screen's dependencies, once. */
    public abstract void inject();
}
