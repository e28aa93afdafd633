/*
 * Finds the component for a fragment through its host activity, and fails fast when there is none.
 */
package app;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class ComponentLookup {
    private ComponentLookup() {
    }

    /** The component of the activity that hosts the fragment. */
    public static GeneratedComponent generatedComponent(Fragment fragment) {
        Activity host = fragment.getActivity();
        // getActivity is null while the fragment is not attached, for example before onAttach or
        // after onDetach, so the lookup throws IllegalStateException then.
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " is not attached to an activity");
        }
        return ActivityComponent.of(host);
    }
}
