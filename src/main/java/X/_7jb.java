package X;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Ranges of indices. */
public final class _7jb {
    private _7jb() {
    }

    /** The region from start up to, not including, end. */
    public static IntRange A08(int start, int end) {
        return RangesKt.until(start, end);
    }
}
