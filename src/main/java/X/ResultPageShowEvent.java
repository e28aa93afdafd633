/*
 * Immutable holder of a journey builder and a long filter count, both set in the constructor.
 */
package X;

/** The search result page was shown. */
public final class ResultPageShowEvent {
    public final GlobalSearchUserJourneyEventBuilder journey;
    public final long filterCount;

    public ResultPageShowEvent(GlobalSearchUserJourneyEventBuilder journey, long filterCount) {
        this.journey = journey;
        this.filterCount = filterCount;
    }
}
