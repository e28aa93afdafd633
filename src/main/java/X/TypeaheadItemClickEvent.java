/*
 * Immutable record of a typeahead click: the journey builder, the clicked item's rank and a filter
 * count, all set once.
 */
package X;

/** An item of the typeahead list was clicked. */
public final class TypeaheadItemClickEvent {
    public final GlobalSearchUserJourneyEventBuilder journey;
    public final long selectedItemRank;
    public final long filterCount;

    public TypeaheadItemClickEvent(GlobalSearchUserJourneyEventBuilder journey, long selectedItemRank, long filterCount) {
        this.journey = journey;
        this.selectedItemRank = selectedItemRank;
        this.filterCount = filterCount;
    }
}
