package app.ui.observable;

/** A coordinator a supplier hands out. */
public interface Coordinator {
}
