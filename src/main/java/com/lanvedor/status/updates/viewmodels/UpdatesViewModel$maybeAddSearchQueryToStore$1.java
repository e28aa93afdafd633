/*
 * Saves the current search query as a recent-search entry, but only when the query is not null or
 * empty. The query comes from the lazily created SearchUsecase and is turned into a raw string.
 * That string is wrapped in a SearchQueryItem and added through the RecentSearchItemsManager from
 * the view model's provider. The add may suspend, so the label machine resumes in case 1.
 */
package com.lanvedor.status.updates.viewmodels;

import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.Continuation;
import app.ui.observable.SuspendLambda;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ResultUtils;
import app.ui.observable.Unit;
import app.ui.observable.LazyUtils;
import app.ui.observable.StringUtils;
import app.ui.observable.TextChecks;
import app.ui.observable.SearchQueryItem;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;

public final class UpdatesViewModel$maybeAddSearchQueryToStore$1 extends SuspendLambda implements Function2 {
    public int label;
    public final UpdatesViewModel this$0;

    public UpdatesViewModel$maybeAddSearchQueryToStore$1(UpdatesViewModel updatesViewModel, Continuation continuation) {
        this.this$0 = updatesViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatesViewModel$maybeAddSearchQueryToStore$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new UpdatesViewModel$maybeAddSearchQueryToStore$1(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // The manager is fetched before the emptiness check, so it is obtained even when
                // nothing is added.
                RecentSearchItemsManager recentSearchItemsManager = (RecentSearchItemsManager) this.this$0.recentSearchItemsManagerProvider.get();
                String rawString = StringUtils.toRawString(((SearchUsecase) LazyUtils.getValue(this.this$0.searchUsecaseLazy)).getQuery());
                // label becomes 1 before the check on both paths; with an empty query the body
                // still returns Unit straight away through the break below.
                this.label = 1;
                // Example: a query of "" or null skips the add entirely, while "news" is stored as
                // SearchQueryItem("news").
                if (!TextChecks.isNullOrEmpty(rawString)) {
                    if (RecentSearchItemsManager.add(recentSearchItemsManager, new SearchQueryItem(rawString), this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    break;
                }
                // Empty-query path: nothing was started, so the body ends with Unit without
                // suspending.
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw ExceptionFactory.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
