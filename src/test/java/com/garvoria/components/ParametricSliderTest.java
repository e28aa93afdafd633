/*
 * Tests that ParametricSliderPreviewUnit.addSliderListener makes a SeekBar run an Expression
 * through a GarvoriaContext as the bar is dragged. slider builds a laid-out bar with max 100. Its
 * context has a "preview" function that records its single argument in runs. drag then sends down,
 * move and up touches and drains the main looper, so every run has happened before the asserts.
 * JUnit 4 makes a new instance for each test, so runs and component start fresh every time.
 */
package com.garvoria.components;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import app.ui.observable.ComponentModel;
import app.ui.observable.Expression;
import app.ui.observable.GarvoriaContext;

import com.garvoria.components.bkcomponentaeparametricslider.ParametricSliderPreviewUnit;

import java.util.ArrayList;
import java.util.List;

/** The slider's listener runs the component's expression as the user drags. */
@RunWith(RobolectricTestRunner.class)
public class ParametricSliderTest {
    private final List<Object> runs = new ArrayList<>();
    private final ComponentModel component = new ComponentModel();

    private SeekBar slider(Expression expression) {
        GarvoriaContext context = new GarvoriaContext();
        // The function checks that it gets this test's component and exactly one argument, then
        // records that argument. It returns List.add's result, which is always true.
        context.register("preview", (c, arguments) -> {
            assertEquals(component, c);
            assertEquals(1, arguments.values.size());
            return runs.add(arguments.values.get(0));
        });
        SeekBar seekBar = new SeekBar(RuntimeEnvironment.getApplication());
        seekBar.setMax(100);
        // Touch x positions map onto progress only once the bar has a size. Measuring and laying
        // it out at 200 by 40 gives it one before any touch arrives.
        seekBar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        seekBar.layout(0, 0, 200, 40);
        new ParametricSliderPreviewUnit().addSliderListener(seekBar, context, component, expression);
        return seekBar;
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 20, 0));
    }

    private static void drag(SeekBar seekBar) {
        // The touch presses at half the width and drags to three quarters of it. Progress
        // therefore ends above 50 of 100, which the last check in the first test relies on.
        touch(seekBar, MotionEvent.ACTION_DOWN, 100);
        touch(seekBar, MotionEvent.ACTION_MOVE, 150);
        touch(seekBar, MotionEvent.ACTION_UP, 150);
        // Idling runs any work posted by the touch handling before the test reads runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void draggingRunsTheExpressionWithProgressOverHundred() {
        SeekBar seekBar = slider(new Expression("preview"));
        drag(seekBar);
        // This is the value the function should have received. For example, progress 73 gives
        // 0.73f.
        float last = seekBar.getProgress() / 100f;
        // each change ran it with its progress / 100, and letting go ran it once more with the final value
        assertEquals(last, (Float) runs.get(runs.size() - 1), 0f);
        assertEquals(last, (Float) runs.get(runs.size() - 2), 0f);
        assertTrue(last > 0.5f);
    }

    @Test
    public void noExpressionRunsNothing() {
        // With a null expression the listener is still attached and dragged, but nothing may reach
        // the "preview" function.
        drag(slider(null));
        assertEquals(0, runs.size());
    }
}
