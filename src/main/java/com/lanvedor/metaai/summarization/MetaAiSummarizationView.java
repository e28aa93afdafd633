/*
 * Fetching and showing the summary run as coroutines on a main-executor scope, and the summary
 * manager is built once in the constructor and handed out through a supplier. The pulse loops,
 * since each pulse end launches a job that leads to the next pulse. The first wait, the running
 * pulse and the restart job are kept in fields so that detaching can cancel each of them.
 */
package com.lanvedor.metaai.summarization;

import app.ui.observable.ActivityHost;
import app.ui.observable.ConversationKey;
import app.ui.observable.CoroutineScope;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.Job;

import androidx.app.types.Supplier;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.summarization.SummarizationService;
import com.lanvedor.summarization.SummaryManager;

/**
 * Shows a conversation's summary, from its view model or fetched from the summarization service,
 * while its activity is started; a pulse of its text draws the eye to it.
 */
public class MetaAiSummarizationView extends TextView {
    /** How long a fetch may take. */
    public static final class Config {
        /**
         * Public and mutable; the default is 30000 ms, that is 30 seconds.
         */
        public long timeoutMs = 30000L;
    }

    public final ActivityHost lifecycleOwner;
    public final Config config = new Config();
    public MetaAiSummarizationViewModel viewModel = new MetaAiSummarizationViewModel();
    public ConversationKey conversationKey;
    public Animator animator;
    private final Supplier summaryManager;
    private final CoroutineScope scope = new CoroutineScope(CoroutineUtils.MAIN);
    private Job startAnimationJob;
    private Job restartAnimationJob;

    public MetaAiSummarizationView(Context context) {
        super(context);
        // The context must be an ActivityHost; any other context fails this cast.
        this.lifecycleOwner = (ActivityHost) context;
        SummaryManager manager = new SummaryManager(new SummarizationService());
        // The supplier returns this same manager on every call.
        this.summaryManager = () -> manager;
    }

    public Supplier getSummaryManager() {
        return summaryManager;
    }

    public void initViewModel() {
        scope.launch(new MetaAiSummarizationView$initViewModel$2(this, null));
    }

    public void showSummarization(String requestId) {
        scope.launch(new MetaAiSummarizationView$showSummarization$2$1(this, requestId, null));
    }

    /** Starts the animation sequence in 2000 ms, unless the view leaves the window first. */
    public void maybeStartAnimation() {
        startAnimationJob = scope.launch(new MetaAiSummarizationView$maybeStartAnimation$1(this, null));
    }

    public static void runStartAnimation(MetaAiSummarizationView view) {
        view.startAnimationSequence();
    }

    /** Pulses the text once; each time the pulse ends, it is run again 2000 ms later. */
    public void startAnimationSequence() {
        // Alpha goes from 1 to 0.4 and back over 1000 ms, so the text is dimmest about halfway
        // through, near 500 ms.
        ObjectAnimator pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f, 1f);
        pulse.setDuration(1000L);
        pulse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each pulse end replaces restartAnimationJob with a new job, so the field always
                // holds the latest one for detach to cancel.
                restartAnimationJob = scope.launch(new MetaAiSummarizationView$startAnimationSequence$3$onAnimationEnd$1(MetaAiSummarizationView.this, null));
            }
        });
        // Kept so that onDetachedFromWindow can cancel a running pulse.
        animator = pulse;
        pulse.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (startAnimationJob != null) {
            startAnimationJob.cancel();
        }
        // On Android, cancelling a running animator also calls onAnimationEnd, which launches a
        // fresh restart job. Cancelling the animator before the restart job means the next step
        // cancels that fresh job too.
        if (animator != null) {
            animator.cancel();
        }
        if (restartAnimationJob != null) {
            restartAnimationJob.cancel();
        }
    }
}
