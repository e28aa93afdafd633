package app.ui.observable;

/** The lazy field factory under another name. */
public final class SecondaryFieldFactory {
    private SecondaryFieldFactory() {
    }

    public static Object create(int key) {
        return LazyFieldFactory.create(key);
    }
}
