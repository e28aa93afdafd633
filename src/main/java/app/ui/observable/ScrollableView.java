package app.ui.observable;

import android.content.Context;
import android.widget.ScrollView;

/** The split pane's scrolling content; the sheet's behavior moves the sheet only when it can scroll no further. */
public class ScrollableView extends ScrollView {
    public ScrollableView(Context context) {
        super(context);
    }
}
