package X;

import app.ui.observable.ExceptionFactory;

public final class _000 {
    private _000() {
    }

    public static IllegalStateException A0m() {
        return ExceptionFactory.illegalState();
    }
}
