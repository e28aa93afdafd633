package X;

import app.ui.observable.ResultUtils;

/** The X name of ResultUtils. */
public final class _1Tl extends ResultUtils {
    private _1Tl() {
    }

    public static void A01(Object result) {
        throwOnFailure(result);
    }
}
