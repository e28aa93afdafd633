package app.ui.observable;

/** An item of a list. */
public interface ListItem {
}
