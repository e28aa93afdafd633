package app.ui.observable;

/** The app's data store. */
public final class AppDataStore {
}
