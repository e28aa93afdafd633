/*
 * Immutable pair of the status owner and whether a status exists.
 */
package app.ui.observable;

/** What the "my status" row shows. */
public class MyStatusState {
    public final StatusOwner owner;
    public final boolean hasStatus;

    public MyStatusState(StatusOwner owner, boolean hasStatus) {
        this.owner = owner;
        this.hasStatus = hasStatus;
    }
}
