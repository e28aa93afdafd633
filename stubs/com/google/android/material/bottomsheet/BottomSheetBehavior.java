// Stand-in for material's BottomSheetBehavior: the sheet moves between
// expanded (its top at parent height minus its height, at least 0) and collapsed (peek height showing); a layout
// places it at collapsed plus the offset scrolling gave it.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior extends CoordinatorLayout.Behavior {
    private int peekHeight;
    private int offset;

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }

    private static int expandedTop(View child, CoordinatorLayout parent) {
        return Math.max(0, parent.getHeight() - child.getHeight());
    }

    private int collapsedTop(View child, CoordinatorLayout parent) {
        return Math.max(expandedTop(child, parent), parent.getHeight() - peekHeight);
    }

    @Override
    public void onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        child.offsetTopAndBottom(collapsedTop(child, parent) + offset - child.getTop());
    }

    /** Moves the sheet by dy (up for dy > 0) within its two tops and reports the part it moved in consumed[1]. */
    @Override
    public void onNestedPreScroll(View child, View target, CoordinatorLayout coordinatorLayout, int[] consumed, int dx, int dy, int scrollType) {
        int top = child.getTop();
        // Pulls the sheet down for dy < 0 even while the target can still scroll up; material
        // waits until it can't.
        int newTop = Math.max(expandedTop(child, coordinatorLayout), Math.min(collapsedTop(child, coordinatorLayout), top - dy));
        child.offsetTopAndBottom(newTop - top);
        offset += newTop - top;
        consumed[1] = top - newTop;
    }

    /** A fling on a sheet not yet expanded settles it (expanded for velocityY > 0, else collapsed) and is taken. */
    @Override
    public boolean onNestedPreFling(View child, View target, CoordinatorLayout coordinatorLayout, float velocityX, float velocityY) {
        int expanded = expandedTop(child, coordinatorLayout);
        if (child.getTop() == expanded) {
            return false;
        }
        // Jumps to the end position at once; material settles in onStopNestedScroll, with an
        // animation.
        child.offsetTopAndBottom((velocityY > 0 ? expanded : collapsedTop(child, coordinatorLayout)) - child.getTop());
        offset = child.getTop() - collapsedTop(child, coordinatorLayout);
        return true;
    }
}
