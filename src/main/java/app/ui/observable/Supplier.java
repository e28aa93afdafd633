package app.ui.observable;

/** The app's name for androidx.app.types.Supplier. */
public interface Supplier<T> extends androidx.app.types.Supplier<T> {
}
