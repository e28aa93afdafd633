package app.ui.observable;

/** An entry of a collection, as its iterator gives it. */
public interface CollectionEntry {
}
