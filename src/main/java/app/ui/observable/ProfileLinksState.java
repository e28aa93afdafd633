/*
 * Immutable pair with a boxed code and a username, both fixed at construction and either possibly
 * null.
 */
package app.ui.observable;

/** The profile links settings state: a StateCode and the username shown, if any. */
public final class ProfileLinksState {
    public final Integer code;
    public final String username;

    public ProfileLinksState(Integer code, String username) {
        this.code = code;
        this.username = username;
    }
}
