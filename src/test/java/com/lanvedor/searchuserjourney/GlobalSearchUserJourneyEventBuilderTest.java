/*
 * Tests a builder that logs search-journey events carrying two counts, aiSuggestionCount and
 * filterCount, read from its countState. Each event waits until both counts are non-null, for at
 * most 1000 ms, then logs the event with a kind number; a count still missing at the limit is
 * logged as 0. Most tests run on the paused main looper, so waits are timed exactly. The last one
 * uses a real single-thread executor to show that counts set from another thread still end the
 * wait.
 */
package com.lanvedor.searchuserjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import X.AnalyticsLogger;
import X.GlobalSearchUserJourneyEventBuilder;
import X.NullStateItemClickEvent;
import X.NullStateShowEvent;
import X.ResultItemClickEvent;
import X.ResultPageShowEvent;
import X.TypeaheadItemClickEvent;
import X.TypeaheadShowEvent;
import app.ui.observable.CoroutineScope;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.Job;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalSearchUserJourneyEventBuilderTest {
    /**
     * The logger keeps each logged call as an Object[] whose slot 0 is the event and slot 1 is its
     * kind.
     */
    private final AnalyticsLogger logger = new AnalyticsLogger();
    private final GlobalSearchUserJourneyEventBuilder builder =
            new GlobalSearchUserJourneyEventBuilder(new CoroutineScope(CoroutineUtils.MAIN), logger);

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void nullStateItemClickLogsBothCountsOnceTheFirstNonNullArrives() {
        builder.countState.filterCount.setValue(3L);
        // The arguments become itemType 1, criteriaType 2, a null filterType and selectedItemRank
        // 4. filterCount is already 3.
        builder.nullStateItemClick(1, 2, null, 4L);
        idleFor(400);
        // An explicit null does not count as an arrival, so at 500 ms the wait goes on and nothing
        // is logged.
        builder.countState.aiSuggestionCount.setValue(null);
        idleFor(100);
        assertTrue(logger.getLogged().isEmpty());
        // The first non-null value ends the wait at once, so idling 0 ms is enough to log.
        builder.countState.aiSuggestionCount.setValue(5L);
        idleFor(0);
        List<Object[]> logged = logger.getLogged();
        assertEquals(1, logged.size());
        // Null-state item clicks are logged with kind 3.
        assertEquals(3, logged.get(0)[1]);
        NullStateItemClickEvent event = (NullStateItemClickEvent) logged.get(0)[0];
        assertEquals(Integer.valueOf(1), event.itemType);
        assertEquals(Integer.valueOf(2), event.criteriaType);
        assertNull(event.filterType);
        assertEquals(4L, event.selectedItemRank);
        assertEquals(5L, event.aiSuggestionCount);
        assertEquals(3L, event.filterCount);
    }

    @Test
    public void countMissingAtTheTimeLimitIsZeroAndALateOneIsNotWaitedFor() {
        builder.nullStateShow();
        // aiSuggestionCount arrives at 500 ms, but filterCount is still missing, so nothing is
        // logged through 999 ms.
        idleFor(500);
        builder.countState.aiSuggestionCount.setValue(2L);
        idleFor(499);
        assertTrue(logger.getLogged().isEmpty());
        // At 1000 ms the limit ends the wait and logs filterCount as 0. The 9 set afterwards is
        // ignored, and no second event appears in the next 2000 ms.
        idleFor(1);
        builder.countState.filterCount.setValue(9L);
        idleFor(2000);
        List<Object[]> logged = logger.getLogged();
        assertEquals(1, logged.size());
        NullStateShowEvent event = (NullStateShowEvent) logged.get(0)[0];
        assertEquals(2L, event.aiSuggestionCount);
        assertEquals(0L, event.filterCount);
    }

    @Test
    public void eachEventCarriesTheFilterCountItsArgumentsAndItsKind() {
        builder.countState.aiSuggestionCount.setValue(7L);
        builder.countState.filterCount.setValue(3L);
        // Both counts are set beforehand, so each event logs with no wait.
        builder.typeaheadShow();
        idleFor(0);
        builder.typeaheadItemClick(2L);
        idleFor(0);
        builder.resultPageShow();
        idleFor(0);
        builder.resultItemClick(4, 5L);
        idleFor(0);
        List<Object[]> logged = logger.getLogged();
        assertEquals(4, logged.size());
        assertEquals(3L, ((TypeaheadShowEvent) logged.get(0)[0]).filterCount);
        TypeaheadItemClickEvent typeaheadClick = (TypeaheadItemClickEvent) logged.get(1)[0];
        assertEquals(2L, typeaheadClick.selectedItemRank);
        assertEquals(3L, typeaheadClick.filterCount);
        assertEquals(3L, ((ResultPageShowEvent) logged.get(2)[0]).filterCount);
        ResultItemClickEvent resultClick = (ResultItemClickEvent) logged.get(3)[0];
        assertEquals(4, resultClick.itemType);
        assertEquals(5L, resultClick.selectedItemRank);
        assertEquals(3L, resultClick.filterCount);
        // Typeahead show, typeahead click, result page show and result click log kinds 5 to 8, in
        // call order.
        int[] kinds = {5, 6, 7, 8};
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], logged.get(i)[1]);
        }
    }

    @Test
    public void countsSetDuringTheWaitArriveOnAPlainExecutor() throws Exception {
        // A real thread instead of the looper, so timing here is wall-clock.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            GlobalSearchUserJourneyEventBuilder plain =
                    new GlobalSearchUserJourneyEventBuilder(new CoroutineScope(executor), logger);
            long start = System.nanoTime();
            // The returned Job completes once the event has been logged.
            Job job = plain.nullStateShow();
            Thread.sleep(100);
            plain.countState.filterCount.setValue(6L);
            plain.countState.aiSuggestionCount.setValue(1L);
            // Polls for up to five seconds, so a hung wait fails the test instead of blocking it.
            while (!job.isCompleted() && System.nanoTime() - start < 5_000_000_000L) {
                Thread.sleep(10);
            }
            // Finishing within one second, before the 1000 ms limit after the ~100 ms sleep, shows
            // the wait ended because both counts arrived.
            assertTrue(System.nanoTime() - start < 1_000_000_000L);
            NullStateShowEvent event = (NullStateShowEvent) logger.getLogged().get(0)[0];
            assertEquals(1L, event.aiSuggestionCount);
            assertEquals(6L, event.filterCount);
        } finally {
            // shutdownNow stops the worker thread even when the job never finished.
            executor.shutdownNow();
        }
    }
}
