package com.lanvedor.consent;

import app.ContextChecker;
import app.ContextUnwrapper;
import app.ui.observable.ContextUtils;
import app.FragmentComponents;
import app.FragmentUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.consent.common.AgeCollectionFragment;

public abstract class Hilt_DateOfBirthCollectionFragment extends AgeCollectionFragment {
    public ContextWrapper componentContext;
    public boolean hasOuterContext;
    public boolean injected = false;

    /**
     * Runs once. hasOuterContext stays fixed at what super.getContext() gave when the wrapper was first
     * built.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentUtils.createContextWrapper(super.getContext(), this);
            this.hasOuterContext = ContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only if no outer context was ever recorded. After that, the cached wrapper is
        // served even when super.getContext() returns null.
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
        // The wrapped context must belong to the activity being attached
        ContextWrapper contextWrapper = this.componentContext;
        // Checked before ensureComponentContext. A first attach with a null wrapper passes; a
        // reattach must unwrap to this activity.
        ContextUtils.checkState(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
