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
            this.componentContext = FragmentUtils.createContextWrapper(super.A1l(), this);
            this.hasOuterContext = ContextChecker.check(super.A1l());
        }
    }

    @Override
    public Context A1l() {
        if (super.A1l() == null && !this.hasOuterContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1m(Bundle bundle) {
        return FragmentComponents.wrapLayoutInflater(super.A1m(bundle), this);
    }

    @Override
    public void A1n(Activity activity) {
        super.A1n(activity);
        ContextWrapper contextWrapper = this.componentContext;
        ContextUtils.checkState(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity);
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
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
