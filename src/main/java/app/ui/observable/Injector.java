/*
 * Static holder of one data store and one session made at class load; every call returns the same
 * instance.
 */
package app.ui.observable;

public final class Injector {
    private static final AppDataStore DATA_STORE = new AppDataStore();
    private static final AppSession SESSION = new AppSession();

    private Injector() {
    }

    public static AppDataStore provideDataStore() {
        return DATA_STORE;
    }

    public static AppSession provideSession() {
        return SESSION;
    }
}
