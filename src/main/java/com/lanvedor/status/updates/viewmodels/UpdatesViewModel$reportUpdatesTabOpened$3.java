/*
 * Reports that the updates tab was opened, from a coroutine. It captures the open event, the view
 * model and a list of items, and passes them to UpdatesViewModel.reportUpdatesTabOpened. The body
 * runs once in state 0 and never suspends. create copies all three captured values into a new
 * instance bound to the new continuation.
 */
package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;
import app.ui.observable.UpdatesTabOpenEvent;

import java.util.List;

public final class UpdatesViewModel$reportUpdatesTabOpened$3 extends SuspendLambda implements Function2 {
    /**
     * The items list is passed as given; this task does not copy it or read it itself.
     */
    public final List $items;
    public final UpdatesTabOpenEvent $updatesTabOpenEvent;
    public int label;
    public final UpdatesViewModel this$0;

    /**
     * The constructor's parameter order (event, view model, list) differs from the helper's call
     * order (event, view model, items) only in naming; create keeps the constructor order.
     */
    public UpdatesViewModel$reportUpdatesTabOpened$3(UpdatesTabOpenEvent updatesTabOpenEvent, UpdatesViewModel updatesViewModel, List list, Continuation continuation) {
        this.$updatesTabOpenEvent = updatesTabOpenEvent;
        this.this$0 = updatesViewModel;
        this.$items = list;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$reportUpdatesTabOpened$3(this.$updatesTabOpenEvent, this.this$0, this.$items, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdatesViewModel$reportUpdatesTabOpened$3) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            // Argument order for the helper is event, view model, then items.
            UpdatesViewModel.reportUpdatesTabOpened(this.$updatesTabOpenEvent, this.this$0, this.$items);
            return Unit.INSTANCE;
        }
        throw ExceptionFactory.createIllegalStateException();
    }
}
