package app.ui.observable;

/** A dispatcher a supplier hands out. */
public interface Dispatcher {
}
