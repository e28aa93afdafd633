/*
 * errorCode is a boxed Integer, so it may be null; both fields are fixed at construction.
 */
package app.ui.observable;

/** A failed removal: the error kind and, where one exists, its numeric code. */
public final class ProfileLinksRemoveEvent {
    public final ProfileLinksError error;
    public final Integer errorCode;

    public ProfileLinksRemoveEvent(ProfileLinksError error, Integer errorCode) {
        this.error = error;
        this.errorCode = errorCode;
    }
}
