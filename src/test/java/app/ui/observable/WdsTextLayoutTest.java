/*
 * Checks how WdsTextLayout swaps its single state view as setLayoutState changes kind. A new kind
 * replaces the child and sets the height, while the same kind keeps the child and hands it the new
 * state.
 */
package app.ui.observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** The text component in an activity; each state set rebuilds or updates its state view. */
@RunWith(RobolectricTestRunner.class)
public class WdsTextLayoutTest {
    @Test
    public void stateKindsPickTheViewAndHeightAndSameKindUpdatesTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        activity.setContentView(root);
        WdsTextLayout text = new WdsTextLayout(activity);
        // -1 is MATCH_PARENT, and the fixed height of 100 is there to be overwritten by every
        // state.
        root.addView(text, new LinearLayout.LayoutParams(-1, 100));

        ContentState content = new ContentState();
        text.setLayoutState(content);
        LoadingView loading = (LoadingView) text.getChildAt(0);
        assertEquals(1, text.getChildCount());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, text.getLayoutParams().height);
        assertSame(content, loading.getViewState());

        ContentState next = new ContentState();
        text.setLayoutState(next);
        // The same kind keeps the same LoadingView instance; only its state changes.
        assertSame(loading, text.getChildAt(0));
        assertSame(next, loading.getViewState());

        ListState list = new ListState();
        text.setLayoutState(list);
        ListContentView listView = (ListContentView) text.getChildAt(0);
        assertEquals(1, text.getChildCount());
        // Switching to a list drops the content state view reference as well as the child.
        assertNull(text.getContentStateView());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, text.getLayoutParams().height);
        assertSame(list, listView.getViewState());

        text.setLayoutState(EmptyState.INSTANCE);
        // The empty state leaves no child and clears the list view reference.
        assertEquals(0, text.getChildCount());
        assertNull(text.getListStateView());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, text.getLayoutParams().height);
        assertSame(EmptyState.INSTANCE, text.getLayoutState());
    }
}
