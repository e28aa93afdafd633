package X;

import android.os.Bundle;

public final class _1CE {
    private _1CE() {
    }

    /** The bundle's value under key, as the given type. */
    public static <T> T A00(Bundle bundle, Class<T> type, String key) {
        return type.cast(bundle.getParcelable(key));
    }
}
