/*
 * Stateless singleton: the private constructor allows no other instance, so compare against
 * INSTANCE.
 */
package app.ui.observable;

/** A linked profile was removed. */
public final class ProfileLinksRemoveSuccess {
    public static final ProfileLinksRemoveSuccess INSTANCE = new ProfileLinksRemoveSuccess();

    private ProfileLinksRemoveSuccess() {
    }
}
