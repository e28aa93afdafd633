/*
 * Wraps a Java class so viewModelLazy can key and create view models by it.
 */
package app;

/** The class of a view model, the key it is kept under in its owner's store. */
public final class ViewModelClass {
    public final Class<?> javaClass;

    public ViewModelClass(Class<?> javaClass) {
        this.javaClass = javaClass;
    }
}
