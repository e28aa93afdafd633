/*
 * Enum of key sets; DEFAULT is its only constant.
 */
package app.ui.observable;

/** Which set of feature keys a flag is looked up in. */
public enum FeatureKeys {
    DEFAULT
}
