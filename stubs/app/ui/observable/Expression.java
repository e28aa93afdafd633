// Stand-in for the component framework's expression: it names an action its screen registered.
package app.ui.observable;

public final class Expression {
    public final String action;

    public Expression(String action) {
        this.action = action;
    }
}
