/*
 * Immutable rule holding one thread count set at construction.
 */
package app.ui.observable;

/** A minimum number of person-to-person threads in view. */
public class MinimumP2PThreadsRule {
    public final int minThreads;

    public MinimumP2PThreadsRule(int minThreads) {
        this.minThreads = minThreads;
    }
}
