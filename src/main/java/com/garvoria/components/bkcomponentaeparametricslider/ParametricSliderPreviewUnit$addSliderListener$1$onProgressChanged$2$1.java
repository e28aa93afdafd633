/*
 * Suspendable task that executes a component's expression with the slider progress scaled to a
 * float, so a progress of 50 is passed as 0.5 in argument 0. The constructor stores the context,
 * component, expression and progress value. create builds a fresh copy bound to a new
 * continuation, and invoke calls create and then runs invokeSuspend with Unit. The body runs only
 * when label is 0; any other label ends in an IllegalStateException.
 */
package com.garvoria.components.bkcomponentaeparametricslider;

import app.ui.observable.ActionInvoker;
import app.ui.observable.ArgumentList;
import app.ui.observable.ComponentModel;
import app.ui.observable.Continuation;
import app.ui.observable.CoroutineUtils;
import app.ui.observable.ExceptionFactory;
import app.ui.observable.Expression;
import app.ui.observable.Function2;
import app.ui.observable.GarvoriaContext;
import app.ui.observable.ResultUtils;
import app.ui.observable.SliderHelper;
import app.ui.observable.SuspendLambda;
import app.ui.observable.Unit;

public final class ParametricSliderPreviewUnit$addSliderListener$1$onProgressChanged$2$1 extends SuspendLambda implements Function2 {
    /**
     * New instances start at the default 0, the only state the body handles.
     */
    public int label;
    public final int $p1;
    public final Expression $expression;
    public final ComponentModel $component;
    public final GarvoriaContext $garvoriaContext;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ParametricSliderPreviewUnit$addSliderListener$1$onProgressChanged$2$1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            Expression expression = this.$expression;
            // A null expression skips execution but still completes with Unit.
            if (expression != null) {
                ComponentModel componentModel = this.$component;
                ArgumentList arguments = SliderHelper.newArgumentList();
                // The cast comes before the division, so $p1 = 37 gives 0.37f rather than an
                // integer 0.
                arguments.add(new Float(((float) this.$p1) / 100.0f), 0);
                ActionInvoker.execute(this.$garvoriaContext, componentModel, arguments, expression, 1);
            }
            return Unit.INSTANCE;
        }
        throw ExceptionFactory.createIllegalStateException();
    }

    public ParametricSliderPreviewUnit$addSliderListener$1$onProgressChanged$2$1(GarvoriaContext garvoriaContext, ComponentModel componentModel, Expression expression, Continuation continuation, int i) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.$expression = expression;
        this.$component = componentModel;
        this.$p1 = i;
        this.$garvoriaContext = garvoriaContext;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every captured value is copied, so each run uses a new instance whose label starts at 0.
        return new ParametricSliderPreviewUnit$addSliderListener$1$onProgressChanged$2$1(this.$garvoriaContext, this.$component, this.$expression, continuation, this.$p1);
    }
}
