/*
 * Wraps a JSONObject as GraphQLResponseBase and checks it with Preconditions.checkValid; it
 * declares no getters.
 */
package com.lanvedor.infra.graphql.generated.groups;

import shared.GraphQLResponseBase;
import app.ui.observable.Preconditions;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById extends GraphQLResponseBase {
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById(JSONObject jsonObject) {
        super(jsonObject);
        // Runs after super, as Java requires, with the constant 1.
        Preconditions.checkValid(jsonObject, 1);
    }
}
