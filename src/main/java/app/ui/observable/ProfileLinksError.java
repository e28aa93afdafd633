/*
 * The single error kind; RemoveLinkCallback.onError reports it for every failed removal.
 */
package app.ui.observable;

public enum ProfileLinksError {
    REMOVE_ERROR_GENERIC
}
