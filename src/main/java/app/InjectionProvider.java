/*
 * Supplies the ConsentDependency bound in the map, looked up on every get; null when none is
 * bound.
 */
package app;

import androidx.app.types.Supplier;

import java.util.Map;

public final class InjectionProvider {
    private InjectionProvider() {
    }

    public static Supplier<Object> consentDependencyProvider(Map<Class<?>, Object> bindings) {
        return () -> bindings.get(ConsentDependency.class);
    }
}
