/*
 * Records global search events: each public event method launches a suspend lambda in the injected
 * scope and returns its Job without waiting. The lambdas receive this builder. getCounts requests
 * the two count deferreds from the scope, and logEvent hands a finished event and its kind to the
 * analytics logger. countState is shared by every event of this builder.
 */
package X;

import androidx.app.types.Pair;

import app.ui.observable.CoroutineScope;
import app.ui.observable.Job;

import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$aiSuggestionCount$1;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$filterCount$1;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilder$nullStateItemClick$1;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilder$nullStateShow$newAsyncJob$1;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilder$resultItemClick$1;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilder$resultPageShow$1;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilder$typeaheadItemClick$1;
import com.lanvedor.searchuserjourney.GlobalSearchUserJourneyEventBuilder$typeaheadShow$1;

/**
 * Logs the events of a global search journey; each event waits for the AI suggestion and filter
 * counts of countState (1000 ms at most each) and goes to the analytics logger.
 */
public final class GlobalSearchUserJourneyEventBuilder {
    /**
     * Both flows start at null, and setValue on either one wakes every collector waiting on it.
     */
    public final CountState countState = new CountState();
    public final CoroutineScope scope;
    public final AnalyticsLogger analyticsLogger;

    public GlobalSearchUserJourneyEventBuilder(CoroutineScope scope, AnalyticsLogger analyticsLogger) {
        this.scope = scope;
        this.analyticsLogger = analyticsLogger;
    }

    /** The counts of the search screen, null until known. */
    public static final class CountState {
        public final MutableStateFlow aiSuggestionCount = new MutableStateFlow(null);
        public final MutableStateFlow filterCount = new MutableStateFlow(null);
    }

    /** The AI suggestion count and the filter count, each a deferred started now. */
    public static Pair getCounts(GlobalSearchUserJourneyEventBuilder builder) {
        // The pair's first holds the deferred built from the aiSuggestionCount block and its
        // second the one from the filterCount block; both are requested from the scope in this one
        // call.
        return new Pair(builder.scope.async(new GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$aiSuggestionCount$1(builder, null)),
                builder.scope.async(new GlobalSearchUserJourneyEventBuilder$getAiAndFilterCountAsync$filterCount$1(builder, null)));
    }

    /**
     * Static, taking the builder as an argument. It only forwards to AnalyticsLogger.log, which
     * appends under a lock.
     */
    public static void logEvent(GlobalSearchUserJourneyEventBuilder builder, Object event, int kind) {
        builder.analyticsLogger.log(event, kind);
    }

    /**
     * Returns the launched Job without waiting for it; that Job is the caller's only handle on the
     * work.
     */
    public Job nullStateShow() {
        return scope.launch(new GlobalSearchUserJourneyEventBuilder$nullStateShow$newAsyncJob$1(this, null));
    }

    /**
     * The three type arguments are boxed Integers that may be null; they go to the lambda together
     * with the rank.
     */
    public Job nullStateItemClick(Integer itemType, Integer criteriaType, Integer filterType, long selectedItemRank) {
        return scope.launch(new GlobalSearchUserJourneyEventBuilder$nullStateItemClick$1(this, itemType, criteriaType, filterType, null, selectedItemRank));
    }

    public Job typeaheadShow() {
        return scope.launch(new GlobalSearchUserJourneyEventBuilder$typeaheadShow$1(this, null));
    }

    public Job typeaheadItemClick(long selectedItemRank) {
        return scope.launch(new GlobalSearchUserJourneyEventBuilder$typeaheadItemClick$1(this, null, selectedItemRank));
    }

    public Job resultPageShow() {
        return scope.launch(new GlobalSearchUserJourneyEventBuilder$resultPageShow$1(this, null));
    }

    public Job resultItemClick(int itemType, long selectedItemRank) {
        return scope.launch(new GlobalSearchUserJourneyEventBuilder$resultItemClick$1(this, null, itemType, selectedItemRank));
    }
}
