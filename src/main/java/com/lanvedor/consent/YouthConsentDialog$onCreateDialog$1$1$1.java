/*
 * Holds one pass of a suspend block run for YouthConsentDialog. The pass fetches the dialog's
 * ConsentNavigationViewModel and launches a reset of the default shared preferences. It then sets
 * the repository store state to 0, updates navigation and dismisses the dialog. Both invoke and
 * create build a new instance tied to the same dialog.
 */
package com.lanvedor.consent;

import app.CoroutineContext;
import app.FragmentUtils;
import app.ui.observable.Continuation;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.Preconditions;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class YouthConsentDialog$onCreateDialog$1$1$1 extends SuspendLambda implements Function2 {
    /**
     * Always 0 in this class, because the body never suspends; invokeSuspend rejects any other
     * value.
     */
    public int label;
    public final YouthConsentDialog this$0;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        YouthConsentDialog youthConsentDialog = this.this$0;
        // The first argument is not used; a new instance is run at once with Unit as its input.
        return new YouthConsentDialog$onCreateDialog$1$1$1(youthConsentDialog, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ExceptionFactory.createIllegalStateException();
        }
        // Any failure carried in the input is rethrown before anything is read or changed.
        ResultUtils.throwOnFailure(obj);
        ConsentNavigationViewModel consentNavigationViewModel = (ConsentNavigationViewModel) this.this$0.viewModel.getValue();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.this$0.requireContext());
        Preconditions.checkNotNull(defaultSharedPreferences);
        // Clears the stored consent preferences in the background, then resets the navigation state
        CoroutineContext coroutineContext = consentNavigationViewModel.coroutineContext;
        // The reset is launched rather than called directly, so the lines below do not wait for
        // the preferences to be cleared.
        FragmentUtils.launch(consentNavigationViewModel.scope, new ConsentNavigationViewModel$resetPreferences$1(defaultSharedPreferences, null), coroutineContext);
        // The state is set to 0 before updateNavigation is called, so navigation is updated
        // against that value.
        consentNavigationViewModel.repository.store.state.set(0);
        ConsentNavigationViewModel.updateNavigation(consentNavigationViewModel);
        // dismiss() runs only after navigation has been updated.
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }

    public YouthConsentDialog$onCreateDialog$1$1$1(YouthConsentDialog youthConsentDialog, Continuation continuation) {
        super(2, continuation);
        this.this$0 = youthConsentDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        YouthConsentDialog youthConsentDialog = this.this$0;
        return new YouthConsentDialog$onCreateDialog$1$1$1(youthConsentDialog, continuation);
    }
}
