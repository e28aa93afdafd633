/*
 * Lets an inner ScrollableView finish its own vertical scrolling before the bottom sheet reacts to
 * the same gesture. While the target can still scroll in the gesture's direction, both nested
 * callbacks hold back from the standard BottomSheetBehavior handling.
 */
package com.garvoria.components.bkavatareditorverticalsplitpane;

import app.ui.observable.CoordinatorHelper;
import app.ui.observable.ParameterChecks;
import app.ui.observable.ScrollableView;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CustomBehavior extends BottomSheetBehavior {
    public CustomBehavior() {}

    // Passes nested scrolling on only when the target is a ScrollableView that can no longer scroll that way.
    @Override
    public void onNestedPreScroll(View child, View target, CoordinatorLayout coordinatorLayout, int[] consumed, int dx, int dy, int scrollType) {
        CoordinatorHelper.checkParameters(coordinatorLayout, child, target);
        ParameterChecks.checkArray(consumed, 5);
        // canScrollVertically reads dy as a direction; while the target can still scroll, consumed
        // stays untouched, so the sheet takes none of the delta.
        if ((target instanceof ScrollableView) && !target.canScrollVertically(dy)) {
            super.onNestedPreScroll(child, target, coordinatorLayout, consumed, dx, dy, scrollType);
        }
    }

    @Override
    public boolean onNestedPreFling(View child, View target, CoordinatorLayout coordinatorLayout, float velocityX, float velocityY) {
        ParameterChecks.checkViews(child, target);
        // The velocity is cast to int because canScrollVertically uses it only as a direction;
        // returning false leaves the fling to the target.
        if (!(target instanceof ScrollableView) || target.canScrollVertically((int) velocityY)) {
            return false;
        }
        return super.onNestedPreFling(child, target, coordinatorLayout, velocityX, velocityY);
    }

    /**
     * The int is ignored, so this gives the same state as the no-argument constructor.
     */
    public CustomBehavior(int i) {}
}
