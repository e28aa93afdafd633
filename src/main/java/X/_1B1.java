package X;

import app.ui.observable.Function2;

/** The X name of app.ui.observable.Function2. */
public interface _1B1 extends Function2 {
}
