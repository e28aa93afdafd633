/*
 * Immutable record of a null-state item click: nullable item, criteria and filter types, the
 * item's rank, and the two counts as longs.
 */
package X;

/** An item of the search null state was clicked. */
public final class NullStateItemClickEvent {
    /**
     * Boxed so that each type can be absent (null).
     */
    public final Integer itemType;
    public final Integer criteriaType;
    public final Integer filterType;
    public final long selectedItemRank;
    public final long aiSuggestionCount;
    public final long filterCount;

    public NullStateItemClickEvent(Integer itemType, Integer criteriaType, Integer filterType, long selectedItemRank, long aiSuggestionCount, long filterCount) {
        this.itemType = itemType;
        this.criteriaType = criteriaType;
        this.filterType = filterType;
        this.selectedItemRank = selectedItemRank;
        this.aiSuggestionCount = aiSuggestionCount;
        this.filterCount = filterCount;
    }
}
