/*
 * Mutable holder of the call the mini player shows. The field is volatile, so a call set by update
 * on one thread is visible on the others.
 */
package X;

/** What the call's mini player shows: the call it shows, or none. */
public final class VCMiniPlayerUiState {
    public volatile Object call;

    /** Puts the call, or none, on the state. */
    public static void update(VCMiniPlayerUiState state, Object call) {
        state.call = call;
    }
}
