/*
 * View model that fills its me and presenter from providers on demand.
 */
package app.ui.observable;

import androidx.app.types.Supplier;

import com.lanvedor.Me;

/** A holder's view model: its me and presenter come from their providers on the first ensureInitialized. */
public class HolderViewModel {
    private final Supplier<Me> meProvider;
    private final Supplier<Presenter> presenterProvider;
    public Me me;
    public Presenter presenter;

    public HolderViewModel(Supplier<Me> meProvider, Supplier<Presenter> presenterProvider) {
        this.meProvider = meProvider;
        this.presenterProvider = presenterProvider;
    }

    public synchronized void ensureInitialized() {
        // A null me marks the first call, and synchronized keeps two threads from both fetching;
        // if meProvider gives null, both providers run again on the next call.
        if (me == null) {
            me = meProvider.get();
            presenter = presenterProvider.get();
        }
    }
}
