/*
 * Helpers a fragment's component calls: one moves the fragment's inflater onto a wrapped context,
 * the other fills the fragment's fields from the host activity's component.
 */
package app;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.ui.observable.CoordinatorHelper;

public final class FragmentComponents {
    private FragmentComponents() {
    }

    /** The inflater moved into the fragment's wrapped context. */
    public static LayoutInflater wrapLayoutInflater(LayoutInflater inflater, Fragment fragment) {
        return inflater.cloneInContext(FragmentUtils.createContextWrapper(inflater.getContext(), fragment));
    }

    /** Injects the fragment's base members from the activity's component and gives the app's component. */
    public static AppComponent injectBase(Fragment fragment, GeneratedComponent component) {
        // The component must be app's ActivityComponent or the cast throws; its AppComponent fills
        // the fragment and is returned to the caller.
        AppComponent appComponent = ((ActivityComponent) component).appComponent;
        CoordinatorHelper.injectMembers(appComponent, fragment);
        return appComponent;
    }
}
