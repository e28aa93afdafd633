package app.ui.observable;

/** A tracker a supplier hands out. */
public interface Tracker {
}
