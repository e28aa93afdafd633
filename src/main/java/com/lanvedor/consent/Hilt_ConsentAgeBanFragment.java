package com.lanvedor.consent;

import app.ComponentLookup;
import app.ConsentDependency;
import app.ContextChecker;
import app.ContextUnwrapper;
import app.ui.observable.ContextUtils;
import app.FragmentComponents;
import app.FragmentUtils;
import app.GeneratedComponent;
import app.InjectionProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.consent.common.AgeBanFragment;

public abstract class Hilt_ConsentAgeBanFragment extends AgeBanFragment {
    public ContextWrapper componentContext;
    public boolean hasOuterContext;
    public boolean injected = false;

    /**
     * Builds the wrapper only once. Later calls leave both fields alone, so hasOuterContext keeps
     * the value super.getContext() had when the wrapper was first built.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentUtils.createContextWrapper(super.getContext(), this);
            this.hasOuterContext = ContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while no outer context was recorded. Once hasOuterContext is true, the
        // cached wrapper is returned even if super.getContext() later gives null.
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
        // This check comes before ensureComponentContext. A first attach has a null wrapper and
        // passes; a reattach must unwrap to the same activity.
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

    @Override
    public void inject() {
        // Members are injected only once
        if (!this.injected) {
            // The flag is set before the lookup, so a failed or reentrant injection is never
            // retried.
            this.injected = true;
            GeneratedComponent generatedComponent = ComponentLookup.generatedComponent(this);
            // Throws ClassCastException unless this instance is a ConsentAgeBanFragment.
            ConsentAgeBanFragment consentAgeBanFragment = (ConsentAgeBanFragment) this;
            consentAgeBanFragment.consentDependency = (ConsentDependency) InjectionProvider.consentDependencyProvider(FragmentComponents.injectBase(consentAgeBanFragment, generatedComponent).bindings).get();
        }
    }
}
