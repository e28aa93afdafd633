package X;

import androidx.fragment.app.Fragment;

public final class _2mb {
    private _2mb() {
    }

    /** A dialog builder for the fragment's context. */
    public static _7sd A0L(Fragment fragment) {
        return new _7sd(fragment.A11());
    }
}
