/*
 * Tests the Updates tab view model wired to real stores on the Robolectric application. The tests
 * cover recent searches saved to and removed from a RecentSearchStore with the null-state list
 * refreshed, the user's own status read from shared preferences, the newsletter list and
 * recommendations, membership errors, a delayed tab-open report, and runAsync. setUp stores two
 * posted statuses for "me@s" before building the model. The model posts its work to the main
 * looper, so tests idle it before asserting.
 */
package com.lanvedor.status.updates.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.server.UpdatesServer;
import app.ui.observable.ConversationKey;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ErrorSideEffect;
import app.ui.observable.MembershipStateStore;
import app.ui.observable.MyStatusState;
import app.ui.observable.MyStatusStateMapper;
import app.ui.observable.MyStatusStateProviderHolder;
import app.ui.observable.MyStatusStore;
import app.ui.observable.Newsletter;
import app.ui.observable.NewsletterList;
import app.ui.observable.NewsletterListState;
import app.ui.observable.NewsletterRecentItem;
import app.ui.observable.QueryRecentItem;
import app.ui.observable.RecentSearchItem;
import app.ui.observable.RecentSearchStore;
import app.ui.observable.RecommendedNewslettersController;
import app.ui.observable.StatusOwner;
import app.ui.observable.StatusRecentItem;
import app.ui.observable.UpdatesStateHolder;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;

import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdatesViewModelTest {
    /**
     * The lambdas and lazies in newViewModel hand the model these same objects, so a query or list
     * set here is what the model sees.
     */
    private final SearchUsecase search = new SearchUsecase();
    private final NewsletterList followed = new NewsletterList();
    private RecentSearchStore store;
    private UpdatesViewModel vm;

    @Before
    public void setUp() {
        // The store runs on the main executor and is the same instance the model's recent-search
        // manager receives.
        store = new RecentSearchStore(RuntimeEnvironment.getApplication(), CoroutineUtils.MAIN);
        // The preferences are written before the model is built, so its first status read sees two
        // statuses.
        postedMyStatuses(2);
        vm = newViewModel("me@s");
    }

    private UpdatesViewModel newViewModel(String user) {
        // The controller is keyed by the given user, reads the shared `followed` list and takes 5
        // as it stands.
        RecommendedNewslettersController recommended = new RecommendedNewslettersController(new ConversationKey(user), () -> followed, 5);
        // Each supplier and lazyOf wraps an instance the test already holds, so the model works on
        // exactly those objects.
        return new UpdatesViewModel(() -> new RecentSearchItemsManager(LazyKt.lazyOf(store)), LazyKt.lazyOf(search),
                new MyStatusStateProviderHolder(MyStatusStateMapper::new), new MyStatusStore(RuntimeEnvironment.getApplication()), () -> followed, LazyKt.lazyOf(recommended));
    }

    /** The user's own status owner, as the app keeps it: "me@s" with this many statuses posted. */
    private static void postedMyStatuses(int count) {
        // commit writes synchronously, so a read made right after sees the new jid and count.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_status", 0).edit().putString("jid", "me@s").putInt("count", count).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The null-state list as text, newest first. */
    private List<String> shownSearches() {
        List<String> shown = new ArrayList<>();
        // The null-state controller's value is itself an observable whose value is the list.
        for (Object item : (List<?>) vm.searchNullStateController.getValue().getValue()) {
            // Encodes each item as "q:" plus the query, "n:" plus jid@timestamp, or "s:" plus the
            // jid. Any other item reaches the cast and throws ClassCastException.
            shown.add(item instanceof QueryRecentItem q ? "q:" + q.query
                    : item instanceof NewsletterRecentItem n ? "n:" + n.jid + "@" + n.timestamp
                    : "s:" + ((StatusRecentItem) item).jid);
        }
        return shown;
    }

    @Test
    public void recentSearchesAreStoredAndRemovedThenTheNullStateIsRefreshed() {
        vm.addNewsletterToRecentSearch(new Newsletter(new ConversationKey("news@newsletter"), 42));
        vm.addStatusToRecentSearch(new ConversationKey("ann@s"));
        search.setQuery("cats");
        vm.maybeAddSearchQueryToStore();
        idle();
        // A second store on the same application sees all three items, so the adds are persisted,
        // not only held in memory.
        assertEquals(3, new RecentSearchStore(RuntimeEnvironment.getApplication(), CoroutineUtils.MAIN).getItems().size());

        vm.removeRecentSearchItem(new StatusRecentItem(new ConversationKey("ann@s")));
        idle();
        // After the status is removed, the query and then the newsletter remain, newest first.
        assertEquals(List.of("q:cats", "n:news@newsletter@42"), shownSearches());
    }

    @Test
    public void removalMatchesQueryByTextAndNewsletterByJidAndTimestamp() {
        vm.addNewsletterToRecentSearch(new Newsletter(new ConversationKey("news@newsletter"), 42));
        search.setQuery("cats");
        vm.maybeAddSearchQueryToStore();
        idle();
        // The newsletter with timestamp 7 does not match the stored 42, so it stays. The query
        // matches by text alone and is removed.
        vm.removeRecentSearchItem(new NewsletterRecentItem(new ConversationKey("news@newsletter"), 7));
        vm.removeRecentSearchItem(new QueryRecentItem("cats"));
        idle();
        assertEquals(List.of("n:news@newsletter@42"), shownSearches());
    }

    @Test
    public void nullOrEmptyQueryIsNotStored() {
        // An unset query and then an empty one are both skipped, so the store stays empty.
        vm.maybeAddSearchQueryToStore();
        search.setQuery("");
        vm.maybeAddSearchQueryToStore();
        idle();
        assertTrue(store.getItems().isEmpty());
    }

    @Test
    public void removingAnItemOfAnotherKindFailsAndPostsNothing() {
        // An item of no known kind fails with NoWhenBranchMatchedException only when the posted
        // work runs during idle, not at the call itself.
        vm.removeRecentSearchItem(new RecentSearchItem() { });
        assertThrows(NoWhenBranchMatchedException.class, UpdatesViewModelTest::idle);
        idle();
        // After that failure the null-state list was never posted and is still null.
        assertEquals(null, vm.searchNullStateController.getValue().getValue());
    }

    @Test
    public void myStatusAndStatusListReachTheTab() {
        // Reads "me@s" with count 2 from preferences, so hasStatus is true.
        vm.refreshMyStatusState();
        idle();
        MyStatusState state = (MyStatusState) vm.liveData.getValue();
        assertEquals(new ConversationKey("me@s"), state.owner.jid);
        assertEquals(2, state.owner.statusCount);
        assertTrue(state.hasStatus);

        // The count drops to 0 before the re-read, so hasStatus turns false.
        postedMyStatuses(0);
        StatusOwner owner = new StatusOwner(new ConversationKey("me@s"), 0);
        vm.initLiveData();
        vm.refreshStatusList(new MyStatusState(owner, false));
        vm.refreshMyStatusState();
        idle();
        assertFalse(((MyStatusState) vm.liveData.getValue()).hasStatus);
        // refreshStatusList leaves a holder in updatesStateFlow whose value keeps the very owner
        // object passed in.
        UpdatesStateHolder holder = (UpdatesStateHolder) vm.updatesStateFlow.getValue();
        assertSame(owner, ((MyStatusState) holder.getValue()).owner);
        // A value set on the holder reaches liveData synchronously, with no idling.
        holder.setValue("next");
        assertEquals("next", vm.liveData.getValue());
    }

    @Test
    public void liveDataObservesOnceWhenInitTwice() {
        vm.initLiveData();
        // A second initLiveData must not add a second source, or the observer would see "next"
        // twice.
        vm.initLiveData();
        idle();
        List<Object> seen = new ArrayList<>();
        vm.liveData.observeForever(seen::add);
        ((UpdatesStateHolder) vm.updatesStateFlow.getValue()).setValue("next");
        assertEquals(List.of("next"), seen);
    }

    @Test
    public void newsletterListAndRecommendationsAreRefreshed() {
        Newsletter news = new Newsletter(new ConversationKey("a@newsletter"), 1);
        // The other model, for a different user, refreshes while `followed` still holds the
        // newsletter.
        followed.setValue(List.of(news));
        UpdatesViewModel other = newViewModel("other@s");
        other.refreshRecommendedNewsletters();
        idle();
        // The list is emptied before this model refreshes.
        followed.setValue(List.of());
        vm.refreshNewsletterList();
        vm.refreshRecommendedNewsletters();
        idle();
        // newsletterList is the shared `followed` object itself.
        assertSame(followed, vm.newsletterList);
        followed.setValue(List.of(news));
        // The list state reads `followed` live, so a value set after the refresh shows up without
        // idling.
        assertEquals(List.of(news), ((NewsletterListState) vm.newsletterListLiveData.getValue()).getValue());
        // This model's recommendations must end up holding the newsletter's key.
        assertEquals(List.of(new ConversationKey("a@newsletter")), vm.recommendedNewslettersLazy.getValue().recommendations.getValue());
    }

    @Test
    public void membershipErrorGoesToTheCurrentStore() {
        ErrorSideEffect error = new ErrorSideEffect(new IllegalStateException());
        // The error is handled before any store is current. It reaches the store set afterwards
        // once the looper runs, so it goes to whichever store is current when the posted work
        // runs.
        vm.handleUpdateMembershipStateError(error);
        MembershipStateStore current = new MembershipStateStore();
        vm.membershipStateFlow.setValue(current);
        idle();
        assertSame(error, current.sideEffect.getValue());
    }

    @Test
    public void tabOpenIsReportedAfterItsDelayWithItsToken() {
        // Reports collect in a shared server instance across tests, so only entries added after
        // `before` count.
        List<UpdatesServer.TabOpenReport> reports = UpdatesServer.get().tabOpenReports;
        int before = reports.size();
        // With a 500 ms delay, nothing is reported at 400 ms. At 500 ms one report arrives with
        // the token, 500 and 0.
        vm.tryReportTabOpenEvent("token-1", 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(before, reports.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(new UpdatesServer.TabOpenReport("token-1", 500, 0), reports.get(before));
    }

    @Test
    public void runAsyncRunsItsAction() {
        boolean[] ran = new boolean[1];
        // runAsync posts its action, so the flag is set only once the looper idles.
        vm.runAsync(() -> ran[0] = true);
        idle();
        assertTrue(ran[0]);
    }
}
