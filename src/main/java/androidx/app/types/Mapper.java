/*
 * Single-method function type mapping one input of type P1 to a result R.
 */
package androidx.app.types;

public interface Mapper<P1, R> {
    public abstract R apply(P1 input);
}
