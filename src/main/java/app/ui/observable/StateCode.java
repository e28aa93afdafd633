/*
 * The codes 0 and 1 are kept boxed so they fit ProfileLinksState's nullable code.
 */
package app.ui.observable;

public final class StateCode {
    public static final Integer EMPTY = 0;
    public static final Integer ACTIVE = 1;

    private StateCode() {
    }
}
