/*
 * attach registers the state's setValue as a forever observer of the list, so every later list
 * value is copied into the state.
 */
package app.ui.observable;

/** Feeds a newsletter list into a list state. */
public final class NewsletterListObserver {
    private NewsletterListObserver() {
    }

    /** From now on the state shows the list's newsletters. flags are the callers' defaults mask. */
    public static void attach(NewsletterList list, NewsletterListState state, Object owner, int flags) {
        list.observeForever(state::setValue);
    }
}
