/*
 * A no-argument callback run through invoke purely for its effects.
 */
package app.ui.observable;

/** A piece of work without arguments or result. */
public interface Action {
    void invoke();
}
