/*
 * Removes one recent-search entry and then notifies the view model through its event bus. The
 * displayed RecentSearchItem is mapped to the stored form used by the add tasks in this package.
 * The removal then runs through withContext on the RecentSearchStore's own dispatcher, with
 * RecentSearchStore$remove$2 as the block. The store comes from the provider's manager through its
 * recentSearchStoreLazy. Whether the removal completes at once or after a suspension, the body
 * posts a ViewModelTask built with the constant 43.
 */
package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.ExceptionFactory;
import app.ui.observable.ErrorUtils;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.LazyUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.LazyAccess;
import app.ui.observable.ViewModelTask;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;
import app.ui.observable.RecentSearchItem;
import app.ui.observable.QueryRecentItem;
import app.ui.observable.NewsletterRecentItem;
import app.ui.observable.StatusRecentItem;
import app.ui.observable.StoredSearchItem;
import app.ui.observable.SearchQueryItem;
import app.ui.observable.NewsletterSearchItem;
import app.ui.observable.StatusSearchItem;
import app.ui.observable.RecentSearchStore;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;
import com.lanvedor.status.updates.viewmodels.search.RecentSearchStore$remove$2;

public final class UpdatesViewModel$removeRecentSearchItem$1 extends SuspendLambda implements Function2 {
    /**
     * The entry as shown in the recent-search list; its concrete subtype decides which stored item
     * is built.
     */
    public final RecentSearchItem $item;
    public int label;
    public final UpdatesViewModel this$0;

    public UpdatesViewModel$removeRecentSearchItem$1(RecentSearchItem recentSearchItem, UpdatesViewModel updatesViewModel, Continuation continuation) {
        this.this$0 = updatesViewModel;
        this.$item = recentSearchItem;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$removeRecentSearchItem$1(this.$item, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdatesViewModel$removeRecentSearchItem$1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                RecentSearchItemsManager recentSearchItemsManager = (RecentSearchItemsManager) this.this$0.recentSearchItemsManagerProvider.get();
                RecentSearchItem recentSearchItem = this.$item;
                // label is 1 before the type mapping, so a resumption after the suspending removal
                // enters case 1 and skips the mapping.
                this.label = 1;
                RecentSearchStore recentSearchStore = (RecentSearchStore) LazyUtils.getValue(recentSearchItemsManager.recentSearchStoreLazy);
                // Map the displayed item to its stored form before removing it
                StoredSearchItem storedItem;
                // A query entry becomes SearchQueryItem(query), the same shape
                // maybeAddSearchQueryToStore stores for a typed query.
                if (recentSearchItem instanceof QueryRecentItem) {
                    String query = ((QueryRecentItem) recentSearchItem).query;
                    storedItem = new SearchQueryItem(query);
                } else if (recentSearchItem instanceof NewsletterRecentItem) {
                    // A newsletter entry keeps both its raw id and its timestamp, as
                    // addNewsletterToRecentSearch does. For example, id string s with timestamp t
                    // gives NewsletterSearchItem(s, t).
                    NewsletterRecentItem newsletterItem = (NewsletterRecentItem) recentSearchItem;
                    String rawString = newsletterItem.jid.getRawString();
                    long timestamp = newsletterItem.timestamp;
                    storedItem = new NewsletterSearchItem(rawString, timestamp);
                } else {
                    // Any subtype other than the three handled here ends the coroutine with the
                    // exception from noWhenBranchMatched, and nothing is removed.
                    if (!(recentSearchItem instanceof StatusRecentItem)) {
                        throw ErrorUtils.noWhenBranchMatched();
                    }
                    // A status entry needs only its raw id string, as in addStatusToRecentSearch.
                    String rawString = ((StatusRecentItem) recentSearchItem).jid.getRawString();
                    storedItem = new StatusSearchItem(rawString);
                }
                // The removal runs on the store's dispatcher; the suspension marker is passed up,
                // and any other result falls through to the event post.
                if (CoroutineUtils.withContext(this, recentSearchStore.dispatcher, new RecentSearchStore$remove$2(storedItem, recentSearchStore, null)) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ExceptionFactory.createIllegalStateException();
        }
        // Posted on both the immediate and the resumed path, and only after the removal has
        // finished.
        LazyAccess.getEventBus(this.this$0.eventBus).post(ViewModelTask.create(this.this$0, 43));
        return Unit.INSTANCE;
    }
}
