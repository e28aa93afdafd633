package com.lanvedor.consent.common;

import androidx.fragment.app.Fragment;

/** Base of the consent screens that collect the date of birth. */
public abstract class AgeCollectionFragment extends Fragment {
    /** Injects the screen's dependencies, once. */
    public abstract void inject();
}
