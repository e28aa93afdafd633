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

public abstract class Hilt_DateOfBirthRemediationFragment extends AgeCollectionFragment {
    public ContextWrapper componentContext;
    public boolean hasOuterContext;
    public boolean injected = false;

    /**
     * Runs once. hasOuterContext stays fixed at what super.A1l() gave when the wrapper was first
     * built.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentUtils.createContextWrapper(super.A1l(), this);
            this.hasOuterContext = ContextChecker.check(super.A1l());
        }
    }

    @Override
    public Context A1l() {
        // Null only if no outer context was ever recorded. After that, the cached wrapper is
        // served even when super.A1l() returns null.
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
        // The wrapped context must belong to the activity being attached
        ContextWrapper contextWrapper = this.componentContext;
        // Checked before ensureComponentContext. A first attach with a null wrapper passes; a
        // reattach must unwrap to this activity.
        ContextUtils.checkState(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity);
        ensureComponentContext();
        inject();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        ensureComponentContext();
        inject();
    }
}
