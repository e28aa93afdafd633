/*
 * Stored newsletter entry; record equality compares both the jid and the timestamp.
 */
package app.ui.observable;

public record NewsletterSearchItem(String jid, long timestamp) implements StoredSearchItem {
}
