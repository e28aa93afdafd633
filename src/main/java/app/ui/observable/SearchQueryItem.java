/*
 * Typed search text; record equality compares the query string alone.
 */
package app.ui.observable;

public record SearchQueryItem(String query) implements StoredSearchItem {
}
