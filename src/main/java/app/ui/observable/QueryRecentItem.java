/*
 * Immutable entry holding the raw query text, fixed at construction.
 */
package app.ui.observable;

/** A recent search query, shown by its text. */
public final class QueryRecentItem extends RecentSearchItem {
    public final String query;

    public QueryRecentItem(String query) {
        this.query = query;
    }
}
