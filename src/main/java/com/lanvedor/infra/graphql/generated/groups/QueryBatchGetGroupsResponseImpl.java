/*
 * Wraps the JSONObject passed to it as GraphQLResponseBase, then checks it with
 * Preconditions.checkValid and the constant 1.
 */
package com.lanvedor.infra.graphql.generated.groups;

import shared.GraphQLResponseBase;
import app.ui.observable.Preconditions;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl extends GraphQLResponseBase {
    public QueryBatchGetGroupsResponseImpl(JSONObject jsonObject) {
        super(jsonObject);
        Preconditions.checkValid(jsonObject, 1);
    }
}
