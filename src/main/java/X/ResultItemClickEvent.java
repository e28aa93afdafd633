/*
 * Immutable record of a result-page click: the journey builder it came from, the item type, the
 * item's rank and the filter count.
 */
package X;

/** An item of the search result page was clicked. */
public final class ResultItemClickEvent {
    public final GlobalSearchUserJourneyEventBuilder journey;
    public final int itemType;
    public final long selectedItemRank;
    public final long filterCount;

    public ResultItemClickEvent(GlobalSearchUserJourneyEventBuilder journey, int itemType, long selectedItemRank, long filterCount) {
        this.journey = journey;
        this.itemType = itemType;
        this.selectedItemRank = selectedItemRank;
        this.filterCount = filterCount;
    }
}
