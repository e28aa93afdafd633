/*
 * Holds one summary flow per view model, created with null as its starting value.
 */
package com.lanvedor.metaai.summarization;

import app.ui.observable.SummaryFlow;

/** The summarization view's state: the summary to show, null while there is none. */
public final class MetaAiSummarizationViewModel {
    public final SummaryFlow summaryFlow = new SummaryFlow(null);
}
