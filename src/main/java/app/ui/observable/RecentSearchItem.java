package app.ui.observable;

/** An entry shown in the recent-search list. */
public abstract class RecentSearchItem {
}
