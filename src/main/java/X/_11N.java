package X;

import app.ui.observable.Unit;

/** The X name of Unit. */
public final class _11N {
    public static final Unit A00 = Unit.INSTANCE;

    private _11N() {
    }
}
