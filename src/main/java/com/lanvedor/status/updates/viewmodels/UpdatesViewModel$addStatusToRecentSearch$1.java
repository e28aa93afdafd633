/*
 * Records a status chat in the recent-search history and then refreshes the view model's search
 * state. The chat's raw id string is wrapped in a StatusSearchItem and added through the
 * RecentSearchItemsManager from the view model's provider. The two-state label machine lets the
 * add suspend, with case 1 as the resume point. Both the immediate and the resumed path reach the
 * same refreshSearchState call.
 */
package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.ExceptionFactory;
import app.ui.observable.ConversationKey;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;
import app.ui.observable.StatusSearchItem;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;

public final class UpdatesViewModel$addStatusToRecentSearch$1 extends SuspendLambda implements Function2 {
    public final ConversationKey $chatJid;
    public int label;
    public final UpdatesViewModel this$0;

    public UpdatesViewModel$addStatusToRecentSearch$1(ConversationKey conversationKey, UpdatesViewModel updatesViewModel, Continuation continuation) {
        this.this$0 = updatesViewModel;
        this.$chatJid = conversationKey;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$addStatusToRecentSearch$1(this.$chatJid, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdatesViewModel$addStatusToRecentSearch$1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                RecentSearchItemsManager recentSearchItemsManager = (RecentSearchItemsManager) this.this$0.recentSearchItemsManagerProvider.get();
                String rawString = this.$chatJid.getRawString();
                // Set before the add so that resuming after a suspension enters case 1 and skips a
                // second add.
                this.label = 1;
                // Returning the suspension marker ends this call; the refresh below then runs only
                // after the body resumes in case 1.
                if (RecentSearchItemsManager.add(recentSearchItemsManager, new StatusSearchItem(rawString), this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ExceptionFactory.createIllegalStateException();
        }
        // Runs after the add on both paths, so the refreshed search state already includes the new
        // status entry.
        UpdatesViewModel.refreshSearchState(this.this$0);
        return Unit.INSTANCE;
    }
}
