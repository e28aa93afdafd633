/*
 * The marker withContext and delay return to show the caller has suspended.
 */
package app.ui.observable;

/** COROUTINE_SUSPENDED is what a body returns when it will be resumed later. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
