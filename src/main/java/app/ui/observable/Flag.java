/*
 * Interface whose one method yields an int for a boolean argument.
 */
package app.ui.observable;

/** A numeric setting. */
public interface Flag {
    int get(boolean flag);
}
