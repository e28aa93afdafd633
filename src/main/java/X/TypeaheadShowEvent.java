/*
 * Immutable holder of a journey builder and a long filter count.
 */
package X;

/** The typeahead list was shown. */
public final class TypeaheadShowEvent {
    public final GlobalSearchUserJourneyEventBuilder journey;
    public final long filterCount;

    public TypeaheadShowEvent(GlobalSearchUserJourneyEventBuilder journey, long filterCount) {
        this.journey = journey;
        this.filterCount = filterCount;
    }
}
