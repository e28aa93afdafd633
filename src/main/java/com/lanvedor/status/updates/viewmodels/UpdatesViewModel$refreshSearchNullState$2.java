/*
 * Loads the recent-search items and publishes them to the search null-state controller. The
 * controller is resolved before the suspending getRecentItems call. Because a suspension ends this
 * call, the controller is saved in L$0 and restored in case 1. The loaded list, returned either at
 * once or through resumption as obj, then becomes the controller's value.
 */
package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.Controller;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.SuspendLambda;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;
import app.ui.observable.LazyAccess;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;

public final class UpdatesViewModel$refreshSearchNullState$2 extends SuspendLambda implements Function2 {
    /**
     * Holds the controller across the suspension of getRecentItems; it is written in case 0 and
     * read back in case 1.
     */
    public Object L$0;
    public int label;
    public final UpdatesViewModel this$0;

    public UpdatesViewModel$refreshSearchNullState$2(UpdatesViewModel updatesViewModel, Continuation continuation) {
        this.this$0 = updatesViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$refreshSearchNullState$2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new UpdatesViewModel$refreshSearchNullState$2(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Controller controller;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // Resolved before loading, so the value is set on this controller even if the
                // field's target changes while loading is suspended.
                controller = LazyAccess.getController(this.this$0.searchNullStateController);
                RecentSearchItemsManager recentSearchItemsManager = (RecentSearchItemsManager) this.this$0.recentSearchItemsManagerProvider.get();
                this.L$0 = controller;
                this.label = 1;
                // obj is reused for the result, so both paths reach setValue below with the item
                // list in obj.
                obj = recentSearchItemsManager.getRecentItems(this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // Restores the controller saved before suspending, because this is a fresh call
                // with no local variables carried over.
                controller = (Controller) this.L$0;
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ExceptionFactory.createIllegalStateException();
        }
        // The loaded items replace the controller's value as they are, including an empty list.
        controller.setValue(obj);
        return Unit.INSTANCE;
    }
}
