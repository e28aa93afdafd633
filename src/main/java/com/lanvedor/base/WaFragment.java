/*
 * A fragment base that adds a public, settable hostActivity field.
 */
package com.lanvedor.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** The app's base fragment, with the activity it works for. */
public class WaFragment extends Fragment {
    public Activity hostActivity;
}
