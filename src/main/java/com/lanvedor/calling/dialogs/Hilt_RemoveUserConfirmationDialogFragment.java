/*
 * Gives a dialog fragment a wrapped context and one-time injection: the first attach or context
 * read builds a ContextWrapper around the host context, later reads reuse it, and the injected
 * flag lets CoordinatorHelper run only once.
 */
package com.lanvedor.calling.dialogs;

import app.ContextChecker;
import app.ContextUnwrapper;
import app.ui.observable.ContextUtils;
import app.ui.observable.CoordinatorHelper;
import app.FragmentComponents;
import app.FragmentUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.base.WaDialogFragment;

/** Attaches RemoveUserConfirmationDialogFragment to the app's component and injects its fields once. */
public abstract class Hilt_RemoveUserConfirmationDialogFragment extends WaDialogFragment {
    public ContextWrapper componentContext;
    public boolean hasOuterContext;
    public boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentUtils.createContextWrapper(super.getContext(), this);
            this.hasOuterContext = ContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only with no host context and a false first check; after a detach with
        // hasOuterContext true, the earlier wrapper is still returned.
        if (super.getContext() == null && !this.hasOuterContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return FragmentComponents.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A re-attach must be to the same activity the existing wrapper unwraps to; a different
        // one fails the check.
        ContextUtils.checkState(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity);
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // both run; the null check and the flag make the second pass a no-op.
        super.onAttach(context);
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            CoordinatorHelper.injectFragment(this);
        }
    }
}
