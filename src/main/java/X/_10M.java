package X;

/** A pair of two values. */
public final class _10M {
    public final Object first;
    public final Object second;

    public _10M(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static _10M A00(Object first, Object second) {
        return new _10M(first, second);
    }
}
