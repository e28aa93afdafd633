/*
 * Two-argument callback; Job passes receiver and itself, FlowUtils passes value and completion.
 */
package app.ui.observable;

public interface Function2 {
    Object invoke(Object first, Object second);
}
