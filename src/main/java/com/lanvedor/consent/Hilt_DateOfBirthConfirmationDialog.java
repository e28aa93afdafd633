/*
 * Gives DateOfBirthConfirmationDialog a context wrapper, a wrapped layout inflater and member
 * injection. Both onAttach overloads build the wrapper first and then inject. getContext and the
 * attach paths share the componentContext, hasOuterContext and injected fields, so a later attach
 * finds the wrapper already built and the dialog already injected.
 */
package com.lanvedor.consent;

import app.ActivityComponent;
import app.AppComponent;
import app.ComponentLookup;
import app.ConsentDependency;
import app.ContextChecker;
import app.ContextUnwrapper;
import app.ui.observable.ContextUtils;
import app.ui.observable.CoordinatorHelper;
import app.FragmentComponents;
import app.FragmentUtils;
import app.GeneratedComponent;
import app.InjectionProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.consent.common.AgeConfirmationDialog;

public abstract class Hilt_DateOfBirthConfirmationDialog extends AgeConfirmationDialog {
    /**
     * Built on first need by ensureComponentContext and never replaced, so getContext hands out
     * this same object for the rest of the dialog's life.
     */
    public ContextWrapper componentContext;
    public boolean hasOuterContext;
    public boolean injected = false;

    /**
     * Builds the wrapper only once. hasOuterContext keeps the value super.getContext() had at that first
     * build.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentUtils.createContextWrapper(super.getContext(), this);
            this.hasOuterContext = ContextChecker.check(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only while no outer context was recorded. Afterwards the cached wrapper is returned
        // even if super.getContext() is null.
        if (super.getContext() == null && !this.hasOuterContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The platform inflater is passed through FragmentComponents together with this dialog, so
        // view inflation does not use the raw inflater.
        return FragmentComponents.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapped context must belong to the activity being attached
        ContextWrapper contextWrapper = this.componentContext;
        // The wrapper is never rebuilt, so an existing wrapper that unwraps to some other activity
        // fails this check instead of being reused.
        ContextUtils.checkState(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity);
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public void injectDependencies() {
        // Members are injected only once
        if (!this.injected) {
            // The flag is set before the lookup and casts, so if any of them throws, a later
            // attach will not try to inject again.
            this.injected = true;
            GeneratedComponent generatedComponent = ComponentLookup.generatedComponent(this);
            DateOfBirthConfirmationDialog dateOfBirthConfirmationDialog = (DateOfBirthConfirmationDialog) this;
            // Assumes the component found for this dialog is an ActivityComponent; any other type
            // throws ClassCastException here, after injected is already true.
            AppComponent appComponent = ((ActivityComponent) generatedComponent).appComponent;
            CoordinatorHelper.injectMembers(appComponent, dateOfBirthConfirmationDialog);
            // consentDependency comes from the app component's bindings, after the shared members
            // have been filled by CoordinatorHelper.
            dateOfBirthConfirmationDialog.consentDependency = (ConsentDependency) InjectionProvider.consentDependencyProvider(appComponent.bindings).get();
        }
    }
}
