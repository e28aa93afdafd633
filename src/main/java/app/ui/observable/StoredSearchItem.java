package app.ui.observable;

/** The stored form of a recent-search entry; equal items are the same entry. */
public sealed interface StoredSearchItem permits SearchQueryItem, NewsletterSearchItem, StatusSearchItem {
}
