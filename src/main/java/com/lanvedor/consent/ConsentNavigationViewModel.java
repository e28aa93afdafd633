/*
 * Holds a repository, a main-thread scope, a background context and the last consent state read;
 * updateNavigation copies the store's current state into navigation.
 */
package com.lanvedor.consent;

import app.ConsentDependency;
import app.CoroutineContext;
import app.ui.observable.CoroutineScope;
import app.ui.observable.CoroutineUtils;

/** Leads the consent flow: its navigation follows the consent state in the repository's store. */
public final class ConsentNavigationViewModel {
    /** Where background work such as clearing the stored preferences runs. */
    public final CoroutineContext coroutineContext = new CoroutineContext(CoroutineUtils.BACKGROUND);
    public final CoroutineScope scope = new CoroutineScope(CoroutineUtils.MAIN);
    public final ConsentDependency repository;
    /** The consent state the navigation last moved to; -1 before the first update. */
    public volatile int navigation = -1;

    public ConsentNavigationViewModel(ConsentDependency repository) {
        this.repository = repository;
    }

    /**
     * Because navigation is volatile, a write here from any thread is seen by later reads on other
     * threads.
     */
    public static void updateNavigation(ConsentNavigationViewModel viewModel) {
        viewModel.navigation = viewModel.repository.store.state.get();
    }
}
