package X;

import app.ui.observable.CoroutineScope;
import app.ui.observable.CoroutineUtils;

/** The app-wide scope, on background threads. */
public final class _19r {
    public static final CoroutineScope A01 = new CoroutineScope(CoroutineUtils.BACKGROUND);

    private _19r() {
    }
}
