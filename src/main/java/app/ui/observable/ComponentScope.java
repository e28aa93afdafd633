/*
 * Ties the application to one set of processing dependencies.
 */
package app.ui.observable;

import androidx.app.types.Supplier;

import android.app.Application;

/** The application's component: what activities are injected from. */
public final class ComponentScope {
    public final Application application;
    public final Supplier dependenciesSupplier;

    public ComponentScope(Application application) {
        this.application = application;
        PrivateProcessingDependencies dependencies = new PrivateProcessingDependencies();
        // The dependencies are made once here, so every get of the supplier returns that same
        // instance.
        this.dependenciesSupplier = () -> dependencies;
    }
}
