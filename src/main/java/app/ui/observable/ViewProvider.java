/*
 * A one-method source of a view's holder object, which may be null.
 */
package app.ui.observable;

/** Gives the holder of a view, or null when there is none. */
public interface ViewProvider {
    Object getHolder();
}
