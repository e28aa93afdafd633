/*
 * Immutable value holding one username; ProfileLinksFlow.update wraps it in a one-item list.
 */
package app.ui.observable;

/** One profile linked to the account, named by its username. */
public final class ProfileLink {
    public final String username;

    public ProfileLink(String username) {
        this.username = username;
    }
}
