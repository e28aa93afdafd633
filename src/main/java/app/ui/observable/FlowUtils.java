/*
 * Static glue between observable sources, lazy holders and coroutine scopes.
 */
package app.ui.observable;

public final class FlowUtils {
    private FlowUtils() {
    }

    /**
     * liveData takes the source in: the observer gets the source's value now and each later one.
     * flags are the callers' defaults mask.
     */
    public static void observeForever(Controller liveData, Controller source, Controller.Observer observer, int flags) {
        source.observeForever(observer);
    }

    /** Runs action with the flow's current value and each later one, every run launched in scope. */
    public static void collectIn(ProfileLinksFlow flow, Function2 action, CoroutineScope scope) {
        // Each value starts a separate coroutine in scope, running action(value, completion); the
        // launch receiver is not passed on.
        flow.observe(value -> scope.launch((receiver, completion) -> action.invoke(value, completion)));
    }

    /** The writable state a lazily made holder gives. */
    public static StateHolder asMutable(ValueHolder holder) {
        // Reading the holder creates its value on first access; anything but a StateHolder throws
        // ClassCastException.
        return (StateHolder) holder.getValue();
    }
}
