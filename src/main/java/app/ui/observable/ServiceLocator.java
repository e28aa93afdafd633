/*
 * The instances are made once when the class loads and are shared by every caller; a key with no
 * entry returns null.
 */
package app.ui.observable;

import java.util.HashMap;
import java.util.Map;

/** The app's services by numeric key. */
public final class ServiceLocator {
    private static final Map<Integer, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(65559, new PushNameManager());
        SERVICES.put(34095, new EventLogger());
    }

    private ServiceLocator() {
    }

    public static Object get(int key) {
        return SERVICES.get(key);
    }
}
