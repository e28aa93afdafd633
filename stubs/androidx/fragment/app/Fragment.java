package androidx.fragment.app;

import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the androidx Fragment the app was built against: its require* members over the
 * platform's android.app.Fragment, whose FragmentManager attaches, shows and removes it.
 */
public class Fragment extends android.app.Fragment {
    /** The arguments; a fragment without them fails. */
    public final Bundle requireArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    /** The context; a fragment not attached fails. */
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentManager getParentFragmentManager() {
        // Gives null when the fragment is not added, where androidx throws IllegalStateException.
        return getFragmentManager();
    }
}
