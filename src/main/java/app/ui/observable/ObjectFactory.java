/*
 * newList returns a new, empty raw ArrayList on every call.
 */
package app.ui.observable;

import java.util.ArrayList;

public final class ObjectFactory {
    private ObjectFactory() {
    }

    public static ArrayList newList() {
        return new ArrayList();
    }
}
