/*
 * Work is split between launched bodies and static helpers that take the view model as an argument
 * and act on its fields directly. Shared state sits in Controller holders: the membership, updates
 * and newsletter-list holders are seeded in the constructor, while the search null-state holder
 * and the main-thread Handler are created on first access. Every launcher returns its Job, so
 * callers can keep it or cancel it.
 */
package com.lanvedor.status.updates.viewmodels;

import android.os.Handler;
import android.os.Looper;

import androidx.app.types.Supplier;

import app.ui.observable.Action;
import app.ui.observable.ConversationKey;
import app.ui.observable.Continuation;
import app.ui.observable.Controller;
import app.ui.observable.CoroutineScope;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ErrorSideEffect;
import app.ui.observable.Job;
import app.ui.observable.MembershipStateStore;
import app.ui.observable.MyStatusState;
import app.ui.observable.MyStatusStateProviderHolder;
import app.ui.observable.Newsletter;
import app.ui.observable.NewsletterList;
import app.ui.observable.NewsletterListState;
import app.ui.observable.RecentSearchItem;
import app.ui.observable.RecommendedNewslettersController;
import app.ui.observable.StatusOwner;
import app.ui.observable.Unit;
import app.ui.observable.UpdatesStateHolder;
import app.ui.observable.UpdatesTabOpenEvent;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

/**
 * The updates tab's view model: recent searches, my status, the status and newsletter lists and
 * the tab-open report. Each public method launches its body in the view model's scope.
 */
public class UpdatesViewModel {
    /** Where the user's own statuses are kept. */
    public interface MyStatusRepository {
        StatusOwner getStatusOwner();
    }

    /**
     * Bound to the main executor; reportTabOpenEventInternal also schedules its delayed report on
     * this scope's executor.
     */
    public final CoroutineScope viewModelScope = new CoroutineScope(CoroutineUtils.MAIN);
    public final Supplier<RecentSearchItemsManager> recentSearchItemsManagerProvider;
    public final Controller membershipStateFlow = new Controller();
    public final Controller updatesStateFlow = new Controller();
    public final Controller liveData = new Controller();
    public final Lazy<SearchUsecase> searchUsecaseLazy;
    public final MyStatusStateProviderHolder myStatusStateProviderHolder;
    public final MyStatusRepository myStatusRepository;
    public final Supplier<NewsletterList> newsletterListProvider;
    public final Controller newsletterListLiveData = new Controller();
    public NewsletterList newsletterList;
    public final Lazy<RecommendedNewslettersController> recommendedNewslettersLazy;
    /**
     * Created on the first getValue; LazyKt.lazy without a mode synchronizes that first creation.
     */
    public final Lazy<Controller> searchNullStateController = LazyKt.lazy(Controller::new);
    /**
     * Bound to the main looper rather than the current thread, so it can be created from any
     * thread and still posts to the main thread.
     */
    public final Lazy<Handler> eventBus = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    /**
     * False until the first checkLiveDataStarted call, which sets it to true; nothing in this
     * class resets it.
     */
    private boolean liveDataStarted;

    public UpdatesViewModel(Supplier<RecentSearchItemsManager> recentSearchItemsManagerProvider, Lazy<SearchUsecase> searchUsecaseLazy,
            MyStatusStateProviderHolder myStatusStateProviderHolder, MyStatusRepository myStatusRepository,
            Supplier<NewsletterList> newsletterListProvider, Lazy<RecommendedNewslettersController> recommendedNewslettersLazy) {
        this.recentSearchItemsManagerProvider = recentSearchItemsManagerProvider;
        this.searchUsecaseLazy = searchUsecaseLazy;
        this.myStatusStateProviderHolder = myStatusStateProviderHolder;
        this.myStatusRepository = myStatusRepository;
        this.newsletterListProvider = newsletterListProvider;
        this.recommendedNewslettersLazy = recommendedNewslettersLazy;
        // Seeding the holders up front means the later casts to UpdatesStateHolder and
        // NewsletterListState find an object of that type instead of null, which would fail at the
        // method call that follows.
        membershipStateFlow.setValue(new MembershipStateStore());
        updatesStateFlow.setValue(new UpdatesStateHolder());
        newsletterListLiveData.setValue(new NewsletterListState());
    }

    public Job addNewsletterToRecentSearch(Newsletter newsletter) {
        return viewModelScope.launch(new UpdatesViewModel$addNewsletterToRecentSearch$1(newsletter, this, null));
    }

    public Job addStatusToRecentSearch(ConversationKey chatJid) {
        return viewModelScope.launch(new UpdatesViewModel$addStatusToRecentSearch$1(chatJid, this, null));
    }

    public Job maybeAddSearchQueryToStore() {
        return viewModelScope.launch(new UpdatesViewModel$maybeAddSearchQueryToStore$1(this, null));
    }

    public Job removeRecentSearchItem(RecentSearchItem item) {
        return viewModelScope.launch(new UpdatesViewModel$removeRecentSearchItem$1(item, this, null));
    }

    public Job refreshSearchNullState() {
        return viewModelScope.launch(new UpdatesViewModel$refreshSearchNullState$2(this, null));
    }

    public Job handleUpdateMembershipStateError(ErrorSideEffect errorSideEffect) {
        return viewModelScope.launch(new UpdatesViewModel$handleUpdateMembershipStateError$1(errorSideEffect, this, null));
    }

    public Job initLiveData() {
        return viewModelScope.launch(new UpdatesViewModel$initLiveData$2(this, null));
    }

    public Job refreshMyStatusState() {
        return viewModelScope.launch(new UpdatesViewModel$refreshMyStatusState$2(this, null));
    }

    public Job refreshStatusList(MyStatusState myStatusState) {
        return viewModelScope.launch(new UpdatesViewModel$refreshStatusList$2(myStatusState, this, null));
    }

    public Job refreshNewsletterList() {
        return viewModelScope.launch(new UpdatesViewModel$refreshNewsletterList$1$2(this, null));
    }

    public Job refreshRecommendedNewsletters() {
        return viewModelScope.launch(new UpdatesViewModel$refreshRecommendedNewsletters$2(this, null));
    }

    public Job tryReportTabOpenEvent(String token, long delay) {
        return viewModelScope.launch(new UpdatesViewModel$tryReportTabOpenEvent$2(this, token, null, delay));
    }

    public Job reportUpdatesTabOpened(UpdatesTabOpenEvent updatesTabOpenEvent, List items) {
        return viewModelScope.launch(new UpdatesViewModel$reportUpdatesTabOpened$3(updatesTabOpenEvent, this, items, null));
    }

    public Job runAsync(Action action) {
        // The body receives only the action, with no reference to this view model.
        return viewModelScope.launch(new UpdatesViewModel$runAsync$2(null, action));
    }

    public static boolean hasMyStatus(UpdatesViewModel updatesViewModel) {
        // True for a count of 1 or more, and false for 0. getStatusOwner must return an owner,
        // because a null owner fails here.
        return updatesViewModel.myStatusRepository.getStatusOwner().statusCount > 0;
    }

    /** Whether live data already observes the updates state, so the observer is added once. */
    public static boolean checkLiveDataStarted(UpdatesViewModel updatesViewModel) {
        // Acts as a test-and-set for the caller: the first call returns false and sets the flag,
        // and every later call returns true.
        boolean started = updatesViewModel.liveDataStarted;
        updatesViewModel.liveDataStarted = true;
        return started;
    }

    public static void refreshSearchState(UpdatesViewModel updatesViewModel) {
        // Starts a refresh and drops its Job, so the caller cannot cancel it.
        updatesViewModel.refreshSearchNullState();
    }

    /** The tab's status list starts with my status. */
    public static void refreshStatusList(MyStatusState myStatusState, UpdatesViewModel updatesViewModel) {
        ((UpdatesStateHolder) updatesViewModel.updatesStateFlow.getValue()).setValue(myStatusState);
    }

    /** After the delay, reports the tab open with the newsletters it shows, then resumes the caller. */
    public static Object reportTabOpenEventInternal(UpdatesViewModel updatesViewModel, String token, Continuation continuation, long delay) {
        // Runs the block after the delay on the scope's executor and returns the suspended marker,
        // so the caller stays suspended until the block resumes it.
        CoroutineUtils.schedule(updatesViewModel.viewModelScope.executor, delay, () -> {
            // The list is read when the timer fires, not when it is set, so the report counts what
            // the list holds at that moment. A null value becomes an empty list, which gives a
            // count of 0.
            Object shown = ((NewsletterListState) updatesViewModel.newsletterListLiveData.getValue()).getValue();
            // The report is launched as its own job and is not awaited; the caller is resumed
            // right after the launch.
            updatesViewModel.reportUpdatesTabOpened(new UpdatesTabOpenEvent(token, delay), shown == null ? List.of() : (List) shown);
            CoroutineUtils.resume(continuation, Unit.INSTANCE);
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public static void reportUpdatesTabOpened(UpdatesTabOpenEvent updatesTabOpenEvent, UpdatesViewModel updatesViewModel, List items) {
        // For example, a list of 3 newsletters sets itemCount to 3 before the event is committed.
        updatesTabOpenEvent.itemCount = items.size();
        updatesTabOpenEvent.commit();
    }
}
