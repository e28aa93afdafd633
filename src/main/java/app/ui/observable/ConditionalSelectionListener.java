/*
 * Callbacks a spinner asks before accepting a selection or reselection, and before opening.
 */
package app.ui.observable;

/** Decides which spinner positions may be selected, and hears of a click before the dropdown opens. */
public interface ConditionalSelectionListener {
    boolean canSelect(int position);

    boolean shouldReselect(int position);

    void onBeforeClick();
}
