/*
 * Returns the scope a BaseViewModel already holds, so callers share that scope's lifetime.
 */
package app.ui.observable;

public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope get(BaseViewModel viewModel) {
        return viewModel.viewModelScope;
    }
}
