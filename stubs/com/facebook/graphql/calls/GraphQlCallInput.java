// Stand-in for the GraphQL call-input library's GraphQlCallInput: only its A02 factory of input builders.
package com.facebook.graphql.calls;

import app.ui.observable.CallInputFactory;

public final class GraphQlCallInput {
    public static final CallInputFactory A02 = new CallInputFactory();

    private GraphQlCallInput() {
    }
}
