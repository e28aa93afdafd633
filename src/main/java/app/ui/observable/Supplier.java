package app.ui.observable;

public interface Supplier<T> {
    T get();
}
