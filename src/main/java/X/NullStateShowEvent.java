/*
 * Immutable value holder with two long fields, both set once in the constructor.
 */
package X;

/** The search null state was shown; it carries both counts. */
public final class NullStateShowEvent {
    public final long aiSuggestionCount;
    public final long filterCount;

    public NullStateShowEvent(long aiSuggestionCount, long filterCount) {
        this.aiSuggestionCount = aiSuggestionCount;
        this.filterCount = filterCount;
    }
}
