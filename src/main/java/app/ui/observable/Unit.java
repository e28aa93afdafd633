/*
 * One shared INSTANCE stands for no result; the private constructor keeps it the only one, so
 * callers can compare it by identity.
 */
package app.ui.observable;

/** The value of a body that gives nothing. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
