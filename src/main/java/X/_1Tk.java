package X;

import app.ui.observable.CoroutineSingletons;

/** The X name of CoroutineSingletons. */
public final class _1Tk {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private _1Tk() {
    }
}
