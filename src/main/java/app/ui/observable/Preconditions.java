package app.ui.observable;

import androidx.app.types.UninitializedPropertyException;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyException("lateinit property " + name + " has not been initialized");
    }
}
