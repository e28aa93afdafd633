/*
 * Default selection rules: every position may be selected, none is reselected, and nothing happens
 * before a click.
 */
package app.ui.observable;

/** Allows every position and asks for no reselect. */
public final class DefaultConditionalSelectionListener implements ConditionalSelectionListener {

    @Override
    public boolean canSelect(int position) {
        return true;
    }

    @Override
    public boolean shouldReselect(int position) {
        return false;
    }

    @Override
    public void onBeforeClick() {
    }
}
