/*
 * Factories for a raw ArrayList with an initial capacity and an empty Kotlin object reference,
 * whose element starts null.
 */
package app.ui.observable;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static ArrayList newList(int capacity) {
        return new ArrayList(capacity);
    }

    public static Ref.ObjectRef newRef() {
        return new Ref.ObjectRef();
    }
}
