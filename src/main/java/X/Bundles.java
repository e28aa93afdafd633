/*
 * Reads a parcelable from a Bundle and casts it to the requested class.
 */
package X;

import android.os.Bundle;

public final class Bundles {
    private Bundles() {
    }

    /** The bundle's value under key, as the given type. */
    public static <T> T getParcelable(Bundle bundle, Class<T> type, String key) {
        // Class.cast passes null through, so a missing key gives null; a value of another type
        // throws ClassCastException.
        return type.cast(bundle.getParcelable(key));
    }
}
