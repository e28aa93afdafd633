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
}
