/*
 * Wraps a JSONObject as GraphQLResponseBase and exposes its "properties" entry as the matching
 * Properties type. The one-argument constructor validates through Preconditions.checkValid, while
 * the two-argument one skips that step.
 */
package com.lanvedor.infra.graphql.generated.groups;

import shared.GraphQLResponseBase;
import app.ui.observable.Preconditions;
import shared.ResponseFieldReader;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup extends GraphQLResponseBase {
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup(JSONObject jsonObject) {
        super(jsonObject);
        Preconditions.checkValid(jsonObject, 1);
    }

    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup$Properties getProperties() {
        // readField gets this object, the Properties class and the key "properties", and its
        // result is cast; a value of another type would throw ClassCastException here, while null
        // passes through the cast.
        return (QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup$Properties)ResponseFieldReader.readField(this, QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup$Properties.class, "properties");
    }

    // Builds the object without validating the JSON argument
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup(JSONObject jsonObject, int i) {
        super(jsonObject);
    }
}
