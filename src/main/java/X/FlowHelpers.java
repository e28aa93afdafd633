package X;

public final class FlowHelpers {
    private FlowHelpers() {
    }

    /** A flow whose collection runs the block with the collector as its receiver. */
    public static Dhg flow(_1B1 block) {
        return (collector, continuation) -> block.invoke(collector, continuation);
    }
}
