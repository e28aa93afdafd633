package app.ui.observable;

/** Presents a holder's screen; a holder's view model gives it. */
public interface Presenter {
}
