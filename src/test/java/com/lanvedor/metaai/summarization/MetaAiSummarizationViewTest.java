/*
 * Runs the summarization view inside a Robolectric activity. The tests cover fetching and showing
 * a summary, following the view model's flow only while the activity is started, a delayed and
 * repeating animation tied to attachment, and the summary manager's time limit. Each test gets a
 * fresh activity with the view already attached. Time moves only when the paused main looper is
 * idled, so delays can be checked to the millisecond.
 */
package com.lanvedor.metaai.summarization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import app.ui.observable.Continuation;
import app.ui.observable.ConversationKey;

import androidx.app.types.Result;

import com.lanvedor.summarization.SummarizationService;
import com.lanvedor.summarization.SummaryManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MetaAiSummarizationViewTest {
    private ActivityController<SettingsChatPrivateProcessingActivity> controller;
    private MetaAiSummarizationView view;

    @Before
    public void startActivityWithView() {
        // setup() drives the activity through create, start and resume, so the view joins a
        // started lifecycle before each test.
        controller = Robolectric.buildActivity(SettingsChatPrivateProcessingActivity.class).setup();
        view = new MetaAiSummarizationView(controller.get());
        // MATCH_PARENT width and WRAP_CONTENT height.
        controller.get().addContentView(view, new ViewGroup.LayoutParams(-1, -2));
    }

    private static void idle(long millis) {
        // idleFor runs every main-looper task due within the span and advances the looper clock.
        // With 0 it runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showSummarizationShowsTheFetchedSummary() throws InterruptedException {
        view.conversationKey = new ConversationKey("family-group");
        view.showSummarization("r1");
        // The fetch finishes off the main thread, so the loop alternates real sleeps with running
        // posted main-looper work. It stops when text appears or after about five seconds (500 ×
        // 10 ms).
        for (int i = 0; i < 500 && view.getText().length() == 0; i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertEquals("Summary r1 of family-group", view.getText().toString());
        // The request id passed in is also kept as the view's tag.
        assertEquals("r1", view.getTag());
    }

    @Test
    public void initViewModelCollectsOnlyWhileStarted() {
        // The value is set before initViewModel, so collection must deliver the current value, not
        // only later ones.
        view.viewModel.summaryFlow.setValue("first");
        view.initViewModel();
        idle(0);
        assertEquals("first", view.getText().toString());
        // After stop, collection is suspended. The value set while stopped appears only once start
        // resumes it and the looper runs.
        controller.pause().stop();
        view.viewModel.summaryFlow.setValue("second");
        assertEquals("first", view.getText().toString());
        controller.start();
        idle(0);
        assertEquals("second", view.getText().toString());
    }

    @Test
    public void startAnimationRunsAfter2000MsUnlessTheViewLeavesFirst() {
        view.maybeStartAnimation();
        // 1999 ms is one short of the delay, so no animator exists yet. The next 1 ms reaches 2000
        // exactly.
        idle(1999);
        assertNull(view.animator);
        idle(1);
        assertNotNull(view.animator);

        MetaAiSummarizationView removed = new MetaAiSummarizationView(controller.get());
        controller.get().addContentView(removed, new ViewGroup.LayoutParams(-1, -2));
        removed.maybeStartAnimation();
        idle(1000);
        ((ViewGroup) removed.getParent()).removeView(removed);
        idle(2000);
        assertNull(removed.animator);
    }

    @Test
    public void animationRestarts2000MsAfterItEndsUntilTheViewIsDetached() {
        // Starts the animator at once, without the 2000 ms wait.
        view.startAnimationSequence();
        List<Long> times = new ArrayList<>();
        // The listener is added after the first start, so the first recorded time is that run's
        // end and the second is the restart's start. The restart must reuse the same animator, or
        // this listener would see nothing more.
        view.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                times.add(SystemClock.uptimeMillis());
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                times.add(SystemClock.uptimeMillis());
            }
        });
        // 3100 ms covers the first run, the 2000 ms pause and the restart's first frame.
        idle(3100);
        assertTrue(times.size() >= 2);
        long pause = times.get(1) - times.get(0);
        // the restarted animator reports its start on its first frame
        assertTrue(pause >= 2000L && pause < 2050L);

        ((ViewGroup) view.getParent()).removeView(view);
        // Once detached, no start or end callback may arrive during the next 9500 ms.
        int afterDetach = times.size();
        idle(9500);
        assertEquals(afterDetach, times.size());
    }

    @Test
    public void fetchPastItsTimeLimitFailsAndTheLateAnswerIsDropped() throws InterruptedException {
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch answered = new CountDownLatch(1);
        // The service blocks on `release`, so its answer can be held back past the limit.
        // `answered` signals that it has returned.
        SummaryManager manager = new SummaryManager(new SummarizationService() {
            @Override
            public String summarize(String conversation, String requestId) {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                answered.countDown();
                return super.summarize(conversation, requestId);
            }
        });
        Object[] outcome = new Object[1];
        // A one-slot array lets the lambda store the Result it is resumed with.
        Continuation caller = result -> outcome[0] = result;
        // 100L is the time limit in milliseconds, as the checks at 99 and 100 ms show.
        manager.fetchSummary(new ConversationKey("family-group"), "r2", caller, 100L);
        idle(99);
        assertNull(outcome[0]);
        idle(1);
        // At exactly 100 ms the caller is resumed with a failed Result holding a TimeoutException.
        assertTrue(Result.exceptionOrNull(outcome[0]) instanceof TimeoutException);
        release.countDown();
        answered.await();
        // The sleep and idle give the late answer time to post back. The outcome stays the
        // timeout, so the late answer is dropped rather than delivered a second time.
        Thread.sleep(50);
        idle(0);
        assertTrue(Result.exceptionOrNull(outcome[0]) instanceof TimeoutException);
    }
}
