/*
 * Result of evaluating a minimum person-to-person thread rule.
 */
package app.ui.observable;

/** The outcome of a MinimumP2PThreadsRule: whether the message count limit is reached. */
public class MinimumP2PThreadsResult {
    public final MinimumP2PThreadsRule rule;
    public final boolean isMaxMessageCountReached;

    /** The two values in the middle are given as null by the evaluation body; nothing reads them. */
    public MinimumP2PThreadsResult(MinimumP2PThreadsRule rule, Object unused1, Object unused2, boolean isMaxMessageCountReached) {
        // Only the rule and the flag are stored; the two middle arguments are dropped.
        this.rule = rule;
        this.isMaxMessageCountReached = isMaxMessageCountReached;
    }
}
