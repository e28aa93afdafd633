package X;

import androidx.app.types.Intrinsics;

public final class _0mv {
    private _0mv() {
    }

    public static void A0T(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void A0h(String propertyName) {
        Intrinsics.throwUninitializedProperty(propertyName);
    }
}
