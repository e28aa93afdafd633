/*
 * Shows a dialog with a title, a message and one positive button, and keeps
 * ConsentNavigationViewModel in a lazily resolved holder.
 */
package com.lanvedor.consent;

import app.ui.observable.ContextUtils;
import app.DialogBuilder;
import app.DialogBuilderFactory;
import app.DialogClickListener;
import app.FragmentUtils;
import app.LazyFactory;
import app.LazyMode;
import app.U13BanExtrasGetter;
import app.U13BanFactoryGetter;
import app.U13BanOwnerGetter;
import app.U13BanOwnerLazyInit;
import app.U13BanStoreGetter;
import app.ui.observable.ValueHolder;
import app.ViewModelClass;
import app.ViewModelDelegates;

import android.app.Dialog;
import android.os.Bundle;

public final class U13BanDialog extends Hilt_U13BanDialog {
    public final ValueHolder viewModel;

    public U13BanDialog() {
        // The navigation view model is resolved lazily from the owner given by the getter
        U13BanOwnerGetter ownerGetter = new U13BanOwnerGetter(this);
        ValueHolder owner = LazyFactory.create(LazyMode.NONE, new U13BanOwnerLazyInit(ownerGetter));
        ViewModelClass viewModelClass = FragmentUtils.kotlinClass(ConsentNavigationViewModel.class);
        U13BanStoreGetter storeGetter = new U13BanStoreGetter(owner);
        U13BanExtrasGetter extrasGetter = new U13BanExtrasGetter(owner);
        // The store getter and the extras getter share the same owner holder, so both resolve
        // against one owner; viewModel is read through getValue().
        this.viewModel = ViewModelDelegates.viewModelLazy(storeGetter, new U13BanFactoryGetter(this, owner), extrasGetter, viewModelClass);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        DialogBuilder builder = DialogBuilderFactory.newBuilder(this);
        builder.setTitleRes(2131898272);
        builder.setMessageRes(2131898271);
        // The click listener is given this dialog and the code 14; what a click does is decided
        // inside DialogClickListener.
        builder.setPositiveButton(this, new DialogClickListener(this, 14), 2131893858);
        Dialog dialog = ContextUtils.createDialog(builder);
        // A touch outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
