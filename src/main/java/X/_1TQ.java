package X;

import app.ui.observable.Continuation;

/** The X name of app.ui.observable.Continuation; the runtime's continuations carry it. */
public interface _1TQ extends Continuation {
}
