/*
 * Single-method source that returns a value of type T from each get call.
 */
package androidx.app.types;

public interface Supplier<T> {
    T get();
}
