package app.ui.observable;

/** A repository a supplier hands out. */
public interface Repository {
}
