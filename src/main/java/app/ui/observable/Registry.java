package app.ui.observable;

/** A registry a supplier hands out. */
public interface Registry {
}
