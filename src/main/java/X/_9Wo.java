package X;

import android.content.Context;

public final class _9Wo {
    private _9Wo() {
    }

    public static _7sd A00(Context context) {
        return new _7sd(context);
    }
}
