/*
 * Adapter between the client's listener calls and a removal callback.
 */
package app.ui.observable;

import com.lanvedor.infra.graphql.generated.profilelinks.LinkedProfilesRemoveResponseImpl;

/** Hands a request's outcome on to the removal callback. */
public final class GraphQlResultListener {
    private final RemoveLinkCallback callback;

    public GraphQlResultListener(RemoveLinkCallback callback) {
        this.callback = callback;
    }

    public void onResult(Object response) {
        // The response must be a LinkedProfilesRemoveResponseImpl; another type throws
        // ClassCastException here.
        callback.onSuccess((LinkedProfilesRemoveResponseImpl) response);
    }

    public void onError(int code) {
        callback.onError(code);
    }
}
