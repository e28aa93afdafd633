/*
 * call forwards both ints, in order, to the given callback's invoke.
 */
package app.ui.observable;

/** A callback with two int arguments. */
public interface StaticCaller {
    void invoke(int arg1, int arg2);

    static void call(StaticCaller callback, int arg1, int arg2) {
        callback.invoke(arg1, arg2);
    }
}
