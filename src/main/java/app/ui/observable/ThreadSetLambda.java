/*
 * Wraps a set as a no-argument function: invoke returns the very set given to the constructor,
 * unfiltered and uncopied, so later changes to that set show through.
 */
package app.ui.observable;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/** Gives the distinct marketing threads of the top of the inbox. */
public final class ThreadSetLambda implements Function0<Object> {
    public final Set threads;

    public ThreadSetLambda(Set threads) {
        this.threads = threads;
    }

    @Override
    public Object invoke() {
        return threads;
    }
}
