// Stand-in for the component framework's expression runtime: runs the action the expression names with the arguments.
package app.ui.observable;

public final class ActionInvoker {
    private ActionInvoker() {
    }

    public static Object execute(GarvoriaContext context, ComponentModel component, ArgumentList arguments, Expression expression, int flags) {
        GarvoriaContext.Action action = context.actions.get(expression.action);
        if (action == null) {
            throw new IllegalStateException("No action registered as " + expression.action);
        }
        return action.run(component, arguments);
    }
}
