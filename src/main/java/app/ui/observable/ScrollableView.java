/*
 * Only the Context constructor is declared, and it turns nested scrolling on; with it off, the
 * view would report no nested scrolls to its parent.
 */
package app.ui.observable;

import android.content.Context;
import android.widget.ScrollView;

/**
 * The split pane's scrolling content; it hands its scrolling to the sheet's behavior as nested scrolling, which moves
 * the sheet only when the content can scroll no further.
 */
public class ScrollableView extends ScrollView {
    public ScrollableView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }
}
