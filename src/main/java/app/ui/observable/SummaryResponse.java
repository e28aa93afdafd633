/*
 * A SummaryFlow whose first value is the given summary string.
 */
package app.ui.observable;

/** The summarization service's answer to one request: its summary text. */
public class SummaryResponse extends SummaryFlow {
    public SummaryResponse(String summary) {
        super(summary);
    }
}
