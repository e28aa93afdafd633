/*
 * Gives each view model its own scope on the main executor.
 */
package app.ui.observable;

/** A view model: its coroutines run in its scope, on the main looper. */
public class BaseViewModel {
    public final CoroutineScope viewModelScope = new CoroutineScope(CoroutineUtils.MAIN);
}
