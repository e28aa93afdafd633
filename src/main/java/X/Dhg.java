package X;

/** A cold flow: collect runs it, handing each value to the collector. */
public interface Dhg {
    Object collect(Collector collector, _1TQ continuation);

    /** Takes the values of a flow; emit may suspend. */
    interface Collector {
        Object emit(Object value, _1TQ continuation);
    }
}
