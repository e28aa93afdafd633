/*
 * A one-step suspend body: create makes a copy bound to a new continuation, invoke builds such a
 * copy through CoroutineUtils.create and runs it with Unit, and invokeSuspend removes the item
 * from the store.
 */
package com.lanvedor.status.updates.viewmodels.search;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.RecentSearchStore;
import app.ui.observable.ResultUtils;
import app.ui.observable.StoredSearchItem;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

/**
 * Coroutine body that removes one stored item from the recent-search store, run on the store's
 * dispatcher.
 */
public final class RecentSearchStore$remove$2 extends SuspendLambda implements Function2 {
    public final StoredSearchItem $item;
    public int label;
    public final RecentSearchStore this$0;

    public RecentSearchStore$remove$2(StoredSearchItem storedSearchItem, RecentSearchStore recentSearchStore, Continuation continuation) {
        this.$item = storedSearchItem;
        this.this$0 = recentSearchStore;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the continuation changes; the item and the store are carried over, so every copy
        // removes the same item.
        return new RecentSearchStore$remove$2(this.$item, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((RecentSearchStore$remove$2) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only state 0 is handled; any other label reaches the IllegalStateException below.
        if (this.label == 0) {
            // Runs before removeItem, so if it throws, the store is left unchanged.
            ResultUtils.throwOnFailure(obj);
            this.this$0.removeItem(this.$item);
            return Unit.INSTANCE;
        }
        throw ExceptionFactory.createIllegalStateException();
    }
}
