/*
 * Shared singleton lambda whose invoke returns Unit.INSTANCE; RuleResults keeps that as the value
 * of a no-op result.
 */
package app.ui.observable;

import kotlin.jvm.functions.Function0;

/** The lambda of a no-op result: it computes nothing. */
public final class NoOpAction implements Function0<Object> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
