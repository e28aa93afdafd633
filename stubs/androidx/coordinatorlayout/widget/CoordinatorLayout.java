// Stand-in for androidx.coordinatorlayout's CoordinatorLayout: a FrameLayout
// that lets the behaviors of its children place them after each layout and hands them the nested scrolling of its
// descendants.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    /** Reacts to what happens to a child of the layout. */
    public abstract static class Behavior {
        /** Places the child after the layout placed it. */
        public void onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        }

        /** Nested pre-scroll: may move the child and reports what it took in consumed. */
        public void onNestedPreScroll(View child, View target, CoordinatorLayout coordinatorLayout, int[] consumed, int dx, int dy, int scrollType) {
        }

        /** Nested pre-fling: true when the behavior took the fling. */
        public boolean onNestedPreFling(View child, View target, CoordinatorLayout coordinatorLayout, float velocityX, float velocityY) {
            return false;
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Behavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public void setBehavior(Behavior behavior) {
            this.behavior = behavior;
        }
    }

    private Behavior behaviorOf(View child) {
        return child.getLayoutParams() instanceof LayoutParams ? ((LayoutParams) child.getLayoutParams()).behavior : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The FrameLayout pass places the children first, and then each behavior moves its child;
        // in CoordinatorLayout, a behavior's onLayoutChild that returns true replaces the default
        // placement.
        for (int i = 0; i < getChildCount(); i++) {
            Behavior behavior = behaviorOf(getChildAt(i));
            if (behavior != null) {
                behavior.onLayoutChild(this, getChildAt(i), getLayoutDirection());
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        for (int i = 0; i < getChildCount(); i++) {
            // Accepts without asking the behaviors, unlike CoordinatorLayout.
            if ((axes & SCROLL_AXIS_VERTICAL) != 0 && behaviorOf(getChildAt(i)) != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        for (int i = 0; i < getChildCount(); i++) {
            Behavior behavior = behaviorOf(getChildAt(i));
            if (behavior != null) {
                // All behaviors share one consumed array, so a later behavior overwrites an
                // earlier one's amount; CoordinatorLayout keeps the largest.
                behavior.onNestedPreScroll(getChildAt(i), target, this, consumed, dx, dy, 0);
            }
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean handled = false;
        for (int i = 0; i < getChildCount(); i++) {
            Behavior behavior = behaviorOf(getChildAt(i));
            if (behavior != null) {
                handled |= behavior.onNestedPreFling(getChildAt(i), target, this, velocityX, velocityY);
            }
        }
        return handled;
    }
}
