/*
 * Fetches a summary for the view's conversation, then watches it while the lifecycle owner is at
 * STARTED. Step 0 asks the supplied SummaryManager for a response using conversationKey, the
 * request id and config.timeoutMs. Step 1 receives that response after a suspension. Both fall
 * through to wrap the response in a $2$1$1 collection block for
 * LifecycleCollector.repeatOnLifecycle. Step 2 is reached only after that call suspended and
 * resumed, and ends with Unit. For example, if both calls suspend, invokeSuspend runs three times,
 * with label 0, 1 and 2 in turn.
 */
package com.lanvedor.metaai.summarization;

import app.ui.observable.ActivityHost;
import app.ui.observable.Continuation;
import app.ui.observable.ConversationKey;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.LifecycleCollector;
import app.ui.observable.LifecycleState;
import app.ui.observable.ResultUtils;
import app.ui.observable.SummaryResponse;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

import com.lanvedor.summarization.SummaryManager;

public final class MetaAiSummarizationView$showSummarization$2$1 extends SuspendLambda implements Function2 {
    public final String $requestId;
    public int label;
    public final MetaAiSummarizationView this$0;

    public MetaAiSummarizationView$showSummarization$2$1(MetaAiSummarizationView view, String requestId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = view;
        this.$requestId = requestId;
    }

    @Override // app.ui.observable.Function2
    public Object invoke(Object scope, Object completion) {
        return ((MetaAiSummarizationView$showSummarization$2$1) CoroutineUtils.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.ui.observable.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new MetaAiSummarizationView$showSummarization$2$1(this.this$0, this.$requestId, continuation);
    }

    @Override // app.ui.observable.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int fromResponse = this.label;
        if (fromResponse == 0) {
            ResultUtils.throwOnFailure(result);
            // The manager comes from a supplier and is resolved at the moment the fetch starts.
            SummaryManager summaryManager = (SummaryManager) this.this$0.getSummaryManager().get();
            MetaAiSummarizationView metaaiSummarizationView = this.this$0;
            ConversationKey conversationKey = metaaiSummarizationView.conversationKey;
            long timeoutMs = metaaiSummarizationView.config.timeoutMs;
            String requestId = this.$requestId;
            this.label = 1;
            // The return value is stored back into result. When fetchSummary does not suspend, the
            // code below reads the response straight from it, the same way it reads the resumed
            // value in step 1.
            result = summaryManager.fetchSummary(conversationKey, requestId, this, timeoutMs);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (fromResponse != 1) {
                if (fromResponse != 2) {
                    throw ExceptionFactory.createIllegalStateException();
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(result);
        }
        // Reached only from step 0 or step 1. The cast assumes fetchSummary produced a
        // SummaryResponse.
        SummaryResponse summaryResponse = (SummaryResponse) result;
        ActivityHost activityHost = this.this$0.lifecycleOwner;
        LifecycleState lifecycleState = LifecycleState.STARTED;
        String requestId = this.$requestId;
        MetaAiSummarizationView$showSummarization$2$1$1 collectBlock = new MetaAiSummarizationView$showSummarization$2$1$1(this.this$0, requestId, null, summaryResponse);
        // Label 2 makes a resume finish with Unit instead of fetching again.
        this.label = 2;
        if (LifecycleCollector.repeatOnLifecycle(lifecycleState, activityHost, this, collectBlock) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
