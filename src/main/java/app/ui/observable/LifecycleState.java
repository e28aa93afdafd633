/*
 * Ordered lifecycle states with a comparison.
 */
package app.ui.observable;

/** The states of a lifecycle owner, in order; a later state is "at least" an earlier one. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean isAtLeast(LifecycleState state) {
        // Uses declaration order: RESUMED.isAtLeast(STARTED) is true, and DESTROYED is below every
        // other state.
        return compareTo(state) >= 0;
    }
}
