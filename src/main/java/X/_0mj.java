package X;

import androidx.app.types.Intrinsics;

public final class _0mj {
    private _0mj() {
    }

    public static void A07(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
