/*
 * Hooks a seek bar so the component's expression runs with the slider value: each progress change
 * and each end of a drag launch a separate coroutine on a main-thread scope owned by this unit.
 */
package com.garvoria.components.bkcomponentaeparametricslider;

import app.ui.observable.ComponentModel;
import app.ui.observable.CoroutineScope;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.Expression;
import app.ui.observable.GarvoriaContext;
import app.ui.observable.SliderEvent;

import android.widget.SeekBar;

/** The parametric slider's preview: the slider's moves run the component's expression with the value. */
public final class ParametricSliderPreviewUnit {
    private final CoroutineScope scope = new CoroutineScope(CoroutineUtils.MAIN);

    public void addSliderListener(SeekBar seekBar, final GarvoriaContext garvoriaContext, final ComponentModel component, final Expression expression) {
        // A seek bar holds a single listener, so calling this again on the same bar replaces the
        // earlier hook.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Runs for changes made in code as well, since fromUser is not checked; a fast
                // drag launches one coroutine per progress step.
                scope.launch(new ParametricSliderPreviewUnit$addSliderListener$1$onProgressChanged$2$1(garvoriaContext, component, expression, null, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The final value is read from the bar and wrapped in a SliderEvent.
                scope.launch(new ParametricSliderPreviewUnit$addSliderListener$1$onStopTrackingTouch$1$1(new SliderEvent(bar.getProgress()), garvoriaContext, component, expression, null));
            }
        });
    }
}
