/*
 * Recomputes the user's own status state and publishes it to the view model's liveData. It reads
 * the status owner from myStatusRepository and the hasMyStatus flag from the view model. It then
 * maps both through a mapper taken fresh from the provider holder and sets the result as the new
 * value. The body never suspends, so label has only state 0.
 */
package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.Controller;
import app.ui.observable.SuspendLambda;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;
import app.ui.observable.StatusOwner;
import app.ui.observable.MyStatusStateProviderHolder;
import app.ui.observable.MyStatusStateMapper;

public final class UpdatesViewModel$refreshMyStatusState$2 extends SuspendLambda implements Function2 {
    public int label;
    public final UpdatesViewModel this$0;

    public UpdatesViewModel$refreshMyStatusState$2(UpdatesViewModel updatesViewModel, Continuation continuation) {
        this.this$0 = updatesViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$refreshMyStatusState$2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance for the given continuation and runs it at once; obj is
        // not used.
        return new UpdatesViewModel$refreshMyStatusState$2(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            UpdatesViewModel updatesViewModel = this.this$0;
            Controller liveData = updatesViewModel.liveData;
            MyStatusStateProviderHolder providerHolder = updatesViewModel.myStatusStateProviderHolder;
            StatusOwner statusOwner = updatesViewModel.myStatusRepository.getStatusOwner();
            boolean hasMyStatus = UpdatesViewModel.hasMyStatus(this.this$0);
            // The mapper is fetched from its provider on every run, and the result replaces
            // liveData's value through setValue.
            liveData.setValue(((MyStatusStateMapper) providerHolder.mapperProvider.get()).map(statusOwner, hasMyStatus));
            return Unit.INSTANCE;
        }
        // Any label other than 0 means the single-step body already ran, so a second resumption is
        // rejected.
        throw ExceptionFactory.createIllegalStateException();
    }
}
