/*
 * Immutable description of one request, plus the client that sends it.
 */
package app.ui.observable;

/** One GraphQL request: its query, its name and the response class the answer is built as. */
public final class GraphQlRequests {
    public final GraphQlQuery query;
    public final Class<?> responseType;
    public final String name;
    /**
     * Package-private; null until GraphQlClient.query sets it, so enqueue must come after query.
     */
    GraphQlClient client;

    private GraphQlRequests(GraphQlQuery query, Class<?> responseType, String name) {
        this.query = query;
        this.responseType = responseType;
        this.name = name;
    }

    /**
     * Each call makes a new request with no client attached.
     */
    public static GraphQlRequests create(GraphQlQuery query, Class<?> responseType, String name) {
        return new GraphQlRequests(query, responseType, name);
    }

    /** Sends the request through its client; the listener gets the outcome later. */
    public void enqueue(GraphQlResultListener listener) {
        client.send(this, listener);
    }
}
