/*
 * Shows a dialog with a title, a message, a button set up by ConsentClickListener.bindButton and a
 * negative button. It keeps ConsentNavigationViewModel in a lazily resolved holder.
 * YouthConsentDialog$onCreateDialog$1$1$1 reads that holder to reset preferences and navigation,
 * and then dismisses this dialog.
 */
package com.lanvedor.consent;

import app.ConsentClickListener;
import app.ui.observable.ContextUtils;
import app.DialogBuilder;
import app.DialogBuilderFactory;
import app.FragmentUtils;
import app.LazyFactory;
import app.LazyMode;
import app.ui.observable.ValueHolder;
import app.ViewModelClass;
import app.ViewModelDelegates;
import app.YouthConsentExtrasGetter;
import app.YouthConsentFactoryGetter;
import app.YouthConsentOwnerGetter;
import app.YouthConsentOwnerLazyInit;
import app.YouthConsentStoreGetter;

import android.app.Dialog;
import android.os.Bundle;

public final class YouthConsentDialog extends Hilt_YouthConsentDialog {
    /**
     * Read through getValue(), as YouthConsentDialog$onCreateDialog$1$1$1 does.
     */
    public final ValueHolder viewModel;

    public YouthConsentDialog() {
        // The navigation view model is resolved lazily from the owner given by the getter
        YouthConsentOwnerGetter ownerGetter = new YouthConsentOwnerGetter(this);
        ValueHolder owner = LazyFactory.create(LazyMode.NONE, new YouthConsentOwnerLazyInit(ownerGetter));
        ViewModelClass viewModelClass = FragmentUtils.kotlinClass(ConsentNavigationViewModel.class);
        YouthConsentStoreGetter storeGetter = new YouthConsentStoreGetter(owner);
        YouthConsentExtrasGetter extrasGetter = new YouthConsentExtrasGetter(owner);
        // The store and extras getters both read the one owner holder built above.
        this.viewModel = ViewModelDelegates.viewModelLazy(storeGetter, new YouthConsentFactoryGetter(this, owner), extrasGetter, viewModelClass);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        DialogBuilder builder = DialogBuilderFactory.newBuilder(this);
        builder.setTitleRes(2131899784);
        builder.setMessageRes(2131899785);
        // This button is bound with code 30 and the negative button with code 31; what each click
        // does is handled in ConsentClickListener.
        ConsentClickListener.bindButton(this, builder, 30, 2131899786);
        builder.setNegativeButton(this, new ConsentClickListener(this, 31), 2131899783);
        // Unlike U13BanDialog, this dialog leaves outside-touch cancelling unchanged, so the
        // existing setting applies.
        return ContextUtils.createDialog(builder);
    }
}
