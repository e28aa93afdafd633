/*
 * Keeps one client in a final field for passing around.
 */
package app.ui.observable;

public final class GraphQlClientHolder {
    public final GraphQlClient client;

    public GraphQlClientHolder(GraphQlClient client) {
        this.client = client;
    }
}
