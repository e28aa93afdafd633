package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Stand-in for the androidx Fragment the app was built against, whose members carry minified
 * names. Each renamed member hands the work on to the platform's android.app.Fragment, whose
 * FragmentManager attaches, shows and removes it.
 */
public class Fragment extends android.app.Fragment {
    /** The arguments. */
    public Bundle A05;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        A05 = args;
    }

    /** The arguments; a fragment without them fails. */
    public final Bundle A12() {
        if (A05 == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return A05;
    }

    /** The context; a fragment not attached fails. */
    public final Context A11() {
        Context context = A1l();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final String A1F(int resId) {
        return getString(resId);
    }

    public final String A1G(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** The context, or null while not attached. */
    public Context A1l() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        return A1l();
    }

    /** The layout inflater for this fragment's views. */
    public LayoutInflater A1m(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return A1m(savedInstanceState);
    }

    /** Called when attached to an activity. */
    public void A1n(Activity activity) {
    }

    /** Called when attached to a context, after A1n. */
    public void A1v(Context context) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        A1n(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        A1v(context);
    }

    public final FragmentManager getParentFragmentManager() {
        return getFragmentManager();
    }
}
