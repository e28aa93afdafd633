/*
 * Extends StateCollector by tagging the view with requestId before each text update, so the tag
 * already names the request when the text changes.
 */
package app.ui.observable;

import android.widget.TextView;

/** Shows a fetched summary on the view, tagged with the request it answers. */
public final class ResponseCollector extends StateCollector {
    public final String requestId;

    public ResponseCollector(TextView view, String requestId) {
        super(view);
        this.requestId = requestId;
    }

    @Override
    public void emit(Object value) {
        view.setTag(requestId);
        super.emit(value);
    }
}
