/*
 * The per-value step of a flow operator: it emits a value, then tests it, and returns whether
 * collection goes on. invoke puts the collector and value into a fresh instance, so no state leaks
 * between values, and label records where to resume after a suspension.
 */
package com.lanvedor.extensions;

import X.Flow;
import X.Function3;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineSingletons;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.ResultUtils;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

/**
 * The transform of takeUntil: emits each value, then asks the predicate; returns false (stop) once
 * the predicate holds, so that value is emitted too.
 */
public final class FlowExtKt$takeUntil$1 extends SuspendLambda implements Function3 {
    public Object L$0;
    public Object L$1;
    public int label;
    public final Function3 $predicate;

    public FlowExtKt$takeUntil$1(Continuation continuation, Function3 predicate) {
        super(3, continuation);
        this.$predicate = predicate;
    }

    @Override
    public Object invoke(Object flowCollector, Object value, Object continuation) {
        FlowExtKt$takeUntil$1 flowExtKt$takeUntil$1 = new FlowExtKt$takeUntil$1((Continuation) continuation, this.$predicate);
        flowExtKt$takeUntil$1.L$0 = flowCollector;
        flowExtKt$takeUntil$1.L$1 = value;
        return flowExtKt$takeUntil$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            this.label = 1;
            // If emit suspends, label 1 makes the resumed call skip straight to the predicate.
            if (((Flow.Collector) this.L$0).emit(this.L$1, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(obj);
        } else if (i == 2) {
            // State 2 is the predicate's result arriving after it suspended, and it is negated as
            // on the direct path.
            ResultUtils.throwOnFailure(obj);
            return !ExceptionFactory.unboxBoolean(obj);
        } else {
            throw ExceptionFactory.createIllegalStateException();
        }
        // With predicate v > 2 over 1, 2, 3, 4: 1 and 2 are emitted and give true; 3 is emitted,
        // the predicate holds and false comes back, so 4 is never emitted.
        this.label = 2;
        obj = this.$predicate.invoke(this.L$0, this.L$1, this);
        if (obj == coroutine_suspended) {
            return coroutine_suspended;
        }
        return !ExceptionFactory.unboxBoolean(obj);
    }
}
