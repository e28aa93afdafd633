/*
 * Works with GraphQlRequests: query attaches this client to a request, the request's enqueue calls
 * send, and send runs the call on the executor before reporting to the listener.
 */
package app.ui.observable;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.Executor;

import server.GraphQlEndpoint;

/**
 * Sends GraphQL requests to the endpoint on its executor and builds each answer as the request's response class;
 * an error response goes to the listener's onError with its first error's code.
 */
public final class GraphQlClient {
    private final GraphQlEndpoint endpoint;
    private final Executor executor;

    public GraphQlClient(GraphQlEndpoint endpoint, Executor executor) {
        this.endpoint = endpoint;
        this.executor = executor;
    }

    /**
     * Only reports the endpoint's state; send does not consult it.
     */
    public boolean isAvailable() {
        return endpoint.isAvailable();
    }

    public GraphQlRequests query(GraphQlRequests request) {
        request.client = this;
        return request;
    }

    void send(GraphQlRequests request, GraphQlResultListener listener) {
        // This runs on the executor, so the listener is called on that thread.
        executor.execute(() -> {
            JSONObject answer;
            try {
                answer = endpoint.execute(request.name, request.query.params);
            } catch (IOException e) {
                // The endpoint went away after the availability check: the same code as an unavailable client.
                listener.onError(471);
                return;
            }
            if (answer.has("errors")) {
                // The first error decides the code; optInt gives 0 when that error has no numeric
                // code.
                listener.onError(answer.optJSONArray("errors").optJSONObject(0).optInt("code"));
                return;
            }
            try {
                // responseType needs a public constructor taking a JSONObject; otherwise the
                // failure is thrown on the executor and the listener hears nothing.
                listener.onResult(request.responseType.getConstructor(JSONObject.class).newInstance(answer));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
