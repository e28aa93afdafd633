package X;

import app.ui.observable.CoroutineUtils;

import java.util.concurrent.Executor;

/** The background context. */
public final class _1HS {
    public static final Executor A00 = CoroutineUtils.BACKGROUND;

    private _1HS() {
    }
}
