/*
 * Drives CustomBehavior through real nested scrolling. The list or a plain view starts a vertical
 * nested scroll and offers its scroll or fling to the sheet before using it. The numbers follow
 * from the layout: the parent is 1000 tall, the sheet is 800 tall with a peek of 300, and the list
 * is 400 tall over 2000 of content.
 */
package com.garvoria.components;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.observable.ScrollableView;

import com.garvoria.components.bkavatareditorverticalsplitpane.CustomBehavior;

/** A sheet with CustomBehavior in a CoordinatorLayout, scrolled through its content's nested scrolling. */
@RunWith(RobolectricTestRunner.class)
public class CustomBehaviorTest {
    private CoordinatorLayout parent;
    private FrameLayout sheet;
    private ScrollableView list;
    private View plain;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        parent = new CoordinatorLayout(context);
        sheet = new FrameLayout(context);
        CustomBehavior behavior = new CustomBehavior();
        behavior.setPeekHeight(300);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, 800);
        params.setBehavior(behavior);
        parent.addView(sheet, params);
        list = new ScrollableView(context);
        View content = new View(context);
        // 2000 of content in a list 400 high gives a maximum scroll of 1600, which is the list's
        // end.
        content.setMinimumHeight(2000);
        list.addView(content);
        sheet.addView(list, new FrameLayout.LayoutParams(-1, 400));
        plain = new View(context);
        // Enabled so that it can start nested scrolls even though it is not a ScrollableView.
        plain.setNestedScrollingEnabled(true);
        sheet.addView(plain, new FrameLayout.LayoutParams(-1, 100));
        layOut();
    }

    private void layOut() {
        // Without this, the same measure specs would let the views skip remeasuring, so the passes
        // below would not redo the children.
        parent.requestLayout();
        parent.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 500, 1000);
    }

    private int[] preScroll(View target, int dy) {
        int[] consumed = new int[2];
        // Fails unless the coordinator accepts the vertical scroll; consumed[1] is the amount the
        // sheet took.
        assertTrue(target.startNestedScroll(View.SCROLL_AXIS_VERTICAL));
        target.dispatchNestedPreScroll(0, dy, consumed, null);
        target.stopNestedScroll();
        return consumed;
    }

    @Test
    public void preScrollMovesTheSheetOnlyWhenTheListCannotScrollThatWay() {
        // laid out collapsed: the peek of 300 shows
        assertEquals(700, sheet.getTop());
        // the list at its top can scroll down (dy > 0): the sheet stays
        assertEquals(0, preScroll(list, 50)[1]);
        assertEquals(700, sheet.getTop());
        // at the list's end the sheet takes it; back at its top it cannot scroll up (dy < 0): the sheet takes that too
        list.scrollTo(0, 1600);
        // The sheet moves up 300, from 700 to 400; scrolling back up by 50 then leaves it at 450.
        assertEquals(300, preScroll(list, 300)[1]);
        list.scrollTo(0, 0);
        assertEquals(-50, preScroll(list, -50)[1]);
        // a later layout keeps the sheet where scrolling put it
        layOut();
        assertEquals(450, sheet.getTop());
        // at the list's end, scrolling down moves the sheet up to expanded and no further
        list.scrollTo(0, 1600);
        // Expanded is 1000 minus the sheet's 800, which is 200, so from 450 only 250 of the 400 is
        // taken.
        assertEquals(250, preScroll(list, 400)[1]);
        assertEquals(200, sheet.getTop());
        // a target that is no ScrollableView never moves the sheet
        assertEquals(0, preScroll(plain, -50)[1]);
        assertEquals(200, sheet.getTop());
    }

    @Test
    public void preFlingReachesTheSheetOnlyWhenTheListCannotScrollThatWay() {
        // Left started so that both pre-flings go through the coordinator.
        list.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        assertFalse(list.dispatchNestedPreFling(0, 3000));
        list.scrollTo(0, 1600);
        // At the list's end a downward fling goes to the sheet, which is already at the expanded
        // top of 200 when the call returns.
        assertTrue(list.dispatchNestedPreFling(0, 3000));
        assertEquals(200, sheet.getTop());
    }
}
