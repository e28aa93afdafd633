/*
 * Races the service call against a timer. Both paths try to flip one AtomicBoolean from false to
 * true, and only the path that succeeds resumes the caller, so the continuation is resumed at most
 * once.
 */
package com.lanvedor.summarization;

import app.ui.observable.ConversationKey;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.Job;
import app.ui.observable.SummaryResponse;

import androidx.app.types.Result;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/** Asks the summarization service for the summary of a conversation. */
public class SummaryManager {
    private final SummarizationService service;

    public SummaryManager(SummarizationService service) {
        this.service = service;
    }

    /**
     * Sends the request off the main thread and resumes the caller with the SummaryResponse, or
     * with a TimeoutException when no answer came within timeoutMs; a later answer is dropped.
     */
    public Object fetchSummary(ConversationKey conversationKey, String requestId, Continuation caller, long timeoutMs) {
        AtomicBoolean answered = new AtomicBoolean();
        Job job = caller.getContext();
        // For example, with timeoutMs at 30000 and an answer after 12 s, the answer wins and the
        // timer later finds the flag already set. With an answer after 45 s, the timer resumes the
        // caller with the failure first.
        CoroutineUtils.schedule(job == null ? CoroutineUtils.MAIN : job.executor, timeoutMs, () -> {
            if (answered.compareAndSet(false, true)) {
                CoroutineUtils.resume(caller, new Result.Failure(new TimeoutException("no summary within " + timeoutMs + " ms")));
            }
        });
        CoroutineUtils.BACKGROUND.execute(() -> {
            // If summarize throws, this path never touches the flag, and the timer resumes the
            // caller instead.
            SummaryResponse response = new SummaryResponse(service.summarize(conversationKey.getRawString(), requestId));
            if (answered.compareAndSet(false, true)) {
                CoroutineUtils.resume(caller, response);
            }
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
