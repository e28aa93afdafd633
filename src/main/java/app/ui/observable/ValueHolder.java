package app.ui.observable;

/** Holds a value handed out by getValue(). */
public interface ValueHolder {
    Object getValue();
}
