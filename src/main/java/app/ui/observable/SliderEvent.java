/*
 * progress is final, so an event never changes once created.
 */
package app.ui.observable;

/** Where the slider stood when the user let go. */
public final class SliderEvent {
    public final int progress;

    public SliderEvent(int progress) {
        this.progress = progress;
    }
}
