/*
 * Both operations fetch the store through its lazy on the calling thread, then hand a block to
 * CoroutineUtils.withContext with the store's dispatcher. Store access therefore runs on that
 * dispatcher, and the result comes back through the continuation.
 */
package com.lanvedor.status.updates.viewmodels.search;

import app.ui.observable.ConversationKey;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.NewsletterRecentItem;
import app.ui.observable.NewsletterSearchItem;
import app.ui.observable.QueryRecentItem;
import app.ui.observable.RecentSearchItem;
import app.ui.observable.RecentSearchStore;
import app.ui.observable.SearchQueryItem;
import app.ui.observable.StatusRecentItem;
import app.ui.observable.StatusSearchItem;
import app.ui.observable.StoredSearchItem;
import app.ui.observable.Unit;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

/** Adds to and reads the recent-search store, on the store's dispatcher. */
public class RecentSearchItemsManager {
    public final Lazy<RecentSearchStore> recentSearchStoreLazy;

    public RecentSearchItemsManager(Lazy<RecentSearchStore> recentSearchStoreLazy) {
        this.recentSearchStoreLazy = recentSearchStoreLazy;
    }

    /**
     * Static, with the manager passed in as an argument; the block gives back Unit, so the caller
     * learns only that the add finished.
     */
    public static Object add(RecentSearchItemsManager manager, StoredSearchItem item, Continuation continuation) {
        RecentSearchStore store = manager.recentSearchStoreLazy.getValue();
        return CoroutineUtils.withContext(continuation, store.dispatcher, (scope, completion) -> {
            store.add(item);
            return Unit.INSTANCE;
        });
    }

    /** The stored entries in their displayed form, newest first. */
    public Object getRecentItems(Continuation continuation) {
        RecentSearchStore store = recentSearchStoreLazy.getValue();
        return CoroutineUtils.withContext(continuation, store.dispatcher, (scope, completion) -> {
            // Builds a fresh list on each call, in the order getItems yields; an empty store gives
            // an empty list.
            List<RecentSearchItem> items = new ArrayList<>();
            for (StoredSearchItem item : store.getItems()) {
                // The switch has no default, so it compiles only while these three are the sole
                // kinds of StoredSearchItem; any new kind must be mapped here.
                items.add(switch (item) {
                    case SearchQueryItem query -> new QueryRecentItem(query.query());
                    // Only newsletters keep their timestamp; a status keeps just its jid, and a
                    // query keeps just its text.
                    case NewsletterSearchItem newsletter -> new NewsletterRecentItem(new ConversationKey(newsletter.jid()), newsletter.timestamp());
                    case StatusSearchItem status -> new StatusRecentItem(new ConversationKey(status.jid()));
                });
            }
            return items;
        });
    }
}
