/*
 * Keeps view models per owner and hands them out lazily: a holder's first read finds the owner's
 * map through storeOf, reuses the model kept there under its class, or builds one through a
 * reflective factory whose constructor arguments come from the app component's bindings.
 */
package app;

import androidx.app.types.Supplier;

import app.ui.observable.ValueHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BiFunction;

public final class ViewModelDelegates {
    /**
     * Weak keys let an owner's map go once the owner is unreachable; the lock on storeOf guards
     * this map.
     */
    private static final Map<Object, Map<Class<?>, Object>> stores = new WeakHashMap<>();

    private ViewModelDelegates() {
    }

    /**
     * A holder whose first getValue() takes the view model from the owner's store, or creates it
     * there through the factory with the extras.
     */
    public static ValueHolder viewModelLazy(Supplier<?> storeGetter, Supplier<?> factoryGetter, Supplier<?> extrasGetter, ViewModelClass viewModelClass) {
        return LazyFactory.create(LazyMode.NONE, () -> {
            @SuppressWarnings("unchecked")
            Map<Class<?>, Object> store = (Map<Class<?>, Object>) storeGetter.get();
            Object viewModel = store.get(viewModelClass.javaClass);
            // Only a miss builds a model; it is stored so later holders for the same owner and
            // class get this instance.
            if (viewModel == null) {
                @SuppressWarnings("unchecked")
                BiFunction<Class<?>, Object, Object> factory = (BiFunction<Class<?>, Object, Object>) factoryGetter.get();
                viewModel = factory.apply(viewModelClass.javaClass, extrasGetter.get());
                store.put(viewModelClass.javaClass, viewModel);
            }
            return viewModel;
        });
    }

    /** The view model store of the owner, created on first use. */
    public static synchronized Map<Class<?>, Object> storeOf(Object owner) {
        return stores.computeIfAbsent(owner, key -> new HashMap<>());
    }

    /** Creates view models through their public constructor, each parameter taken from the bindings. */
    public static BiFunction<Class<?>, Object, Object> factory(AppComponent component) {
        return (viewModelClass, extras) -> {
            // Takes the first public constructor reflection reports; a class with none throws
            // ArrayIndexOutOfBoundsException.
            Constructor<?> constructor = viewModelClass.getConstructors()[0];
            Class<?>[] types = constructor.getParameterTypes();
            Object[] arguments = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // Each parameter is found by its exact type; an unbound type gets null, which a
                // primitive parameter rejects with IllegalArgumentException.
                arguments[i] = component.bindings.get(types[i]);
            }
            try {
                return constructor.newInstance(arguments);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + viewModelClass.getName(), e);
            }
        };
    }
}
