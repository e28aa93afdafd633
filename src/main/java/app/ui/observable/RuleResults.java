/*
 * Both factories call the lambda at once on the calling thread and keep its return value; they
 * differ only in isNoOp. With NoOpAction.INSTANCE, evaluateNoOp yields isNoOp true and value
 * Unit.INSTANCE.
 */
package app.ui.observable;

import kotlin.jvm.functions.Function0;

/** A rule's result: the rule, whether it is a no-op, and the value its lambda computed. */
public final class RuleResults {
    public final Object rule;
    public final boolean isNoOp;
    public final Object value;

    private RuleResults(Object rule, boolean isNoOp, Object value) {
        this.rule = rule;
        this.isNoOp = isNoOp;
        this.value = value;
    }

    public static RuleResults evaluate(EvaluationContext context, Object rule, Function0 lambda) {
        return new RuleResults(rule, false, lambda.invoke());
    }

    public static RuleResults evaluateNoOp(EvaluationContext context, Object rule, Function0 lambda) {
        return new RuleResults(rule, true, lambda.invoke());
    }
}
