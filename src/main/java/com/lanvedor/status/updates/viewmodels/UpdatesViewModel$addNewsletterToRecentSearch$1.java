/*
 * Adds a newsletter to the recent-search history from a coroutine. It builds a
 * NewsletterSearchItem from the newsletter's raw id string and its timestamp, then passes it to
 * the RecentSearchItemsManager supplied by the view model's provider. invokeSuspend is a two-state
 * machine keyed by label: state 0 starts the add, and state 1 is where it resumes if the add
 * suspends. create copies the captured newsletter and view model into a new instance bound to a
 * fresh continuation.
 */
package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;
import app.ui.observable.Newsletter;
import app.ui.observable.NewsletterSearchItem;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;

public final class UpdatesViewModel$addNewsletterToRecentSearch$1 extends SuspendLambda implements Function2 {
    public final Newsletter $newsletter;
    /**
     * Resume point: 0 before the add starts and 1 once it has been started; any other value is
     * rejected.
     */
    public int label;
    public final UpdatesViewModel this$0;

    public UpdatesViewModel$addNewsletterToRecentSearch$1(Newsletter newsletter, UpdatesViewModel updatesViewModel, Continuation continuation) {
        this.$newsletter = newsletter;
        this.this$0 = updatesViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$addNewsletterToRecentSearch$1(this.$newsletter, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdatesViewModel$addNewsletterToRecentSearch$1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                Newsletter newsletter = this.$newsletter;
                RecentSearchItemsManager recentSearchItemsManager = (RecentSearchItemsManager) this.this$0.recentSearchItemsManagerProvider.get();
                String rawString = newsletter.getJid().getRawString();
                long timestamp = newsletter.timestamp;
                // label moves to 1 before the call, so a resumption after suspension lands in case
                // 1 and does not add the item a second time.
                this.label = 1;
                // COROUTINE_SUSPENDED goes straight back to the caller; any other result means the
                // add finished without suspending, and the body ends with Unit.
                if (RecentSearchItemsManager.add(recentSearchItemsManager, new NewsletterSearchItem(rawString, timestamp), this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            // Reached only when the suspended add resumes; obj holds its outcome, which
            // throwOnFailure checks before completing.
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ExceptionFactory.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
