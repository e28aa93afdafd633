// Stand-in for the component framework's screen context: holds the actions its screen registered, by name.
package app.ui.observable;

import java.util.HashMap;
import java.util.Map;

public class GarvoriaContext {
    /** An action of a screen, run with the component and the arguments. */
    public interface Action {
        Object run(ComponentModel component, ArgumentList arguments);
    }

    final Map<String, Action> actions = new HashMap<>();

    public void register(String name, Action action) {
        actions.put(name, action);
    }
}
