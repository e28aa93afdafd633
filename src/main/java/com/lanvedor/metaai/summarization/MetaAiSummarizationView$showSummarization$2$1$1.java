/*
 * Collects a single SummaryResponse, used here as a SummaryFlow, into a ResponseCollector built
 * from the view and the request id this instance holds. create passes the same response, view and
 * request id unchanged to each new instance. The step has no normal completion. Whether collect
 * returns at once or the step is resumed after it suspended, invokeSuspend ends by throwing
 * ViewModelUtils.illegalStateError().
 */
package com.lanvedor.metaai.summarization;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Function2;
import app.ui.observable.ResponseCollector;
import app.ui.observable.ResultUtils;
import app.ui.observable.SummaryFlow;
import app.ui.observable.SummaryResponse;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;
import app.ui.observable.ViewModelUtils;

public final class MetaAiSummarizationView$showSummarization$2$1$1 extends SuspendLambda implements Function2 {
    public final SummaryResponse $response;
    public int label;
    public final String $requestId;
    public final MetaAiSummarizationView this$0;

    /**
     * Parameter order differs from field order: the response comes last, after the continuation.
     */
    public MetaAiSummarizationView$showSummarization$2$1$1(MetaAiSummarizationView view, String requestId, Continuation continuation, SummaryResponse response) {
        super(2, continuation);
        this.$response = response;
        this.this$0 = view;
        this.$requestId = requestId;
    }

    @Override // app.ui.observable.Function2
    public Object invoke(Object scope, Object completion) {
        // The instance to run is obtained from CoroutineUtils.create with the completion and
        // scope, then started with Unit.
        return ((MetaAiSummarizationView$showSummarization$2$1$1) CoroutineUtils.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.ui.observable.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new MetaAiSummarizationView$showSummarization$2$1$1(this.this$0, this.$requestId, continuation, this.$response);
    }

    @Override // app.ui.observable.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int fromResponse = this.label;
        if (fromResponse == 0) {
            ResultUtils.throwOnFailure(result);
            SummaryFlow flow = this.$response;
            MetaAiSummarizationView metaaiSummarizationView = this.this$0;
            String requestId = this.$requestId;
            // The collector receives both the view and the request id that this response was
            // fetched for.
            ResponseCollector responseCollector = new ResponseCollector(metaaiSummarizationView, requestId);
            // Set before collect so a resume goes to the label 1 branch and then to the throw
            // below, rather than to a second collect.
            this.label = 1;
            if (flow.collect(this, responseCollector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (fromResponse != 1) {
                throw ExceptionFactory.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
        }
        // Collection of the response is not expected to finish normally.
        throw ViewModelUtils.illegalStateError();
    }
}
