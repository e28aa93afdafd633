/*
 * Stored status entry; record equality compares the jid string alone.
 */
package app.ui.observable;

public record StatusSearchItem(String jid) implements StoredSearchItem {
}
