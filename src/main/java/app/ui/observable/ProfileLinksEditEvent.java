package app.ui.observable;

/** An event of the profile links edit screen. */
public class ProfileLinksEditEvent {
}
