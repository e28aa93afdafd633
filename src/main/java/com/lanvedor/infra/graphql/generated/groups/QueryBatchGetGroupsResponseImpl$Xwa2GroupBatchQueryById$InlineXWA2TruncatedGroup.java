/*
 * Wraps a JSONObject as GraphQLResponseBase and reads nothing from it; one constructor validates
 * with Preconditions.checkValid, and the other, taking an extra int, does not.
 */
package com.lanvedor.infra.graphql.generated.groups;

import shared.GraphQLResponseBase;
import app.ui.observable.Preconditions;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2TruncatedGroup extends GraphQLResponseBase {
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2TruncatedGroup(JSONObject jsonObject) {
        super(jsonObject);
        // A failing check throws out of the constructor, so no instance is returned.
        Preconditions.checkValid(jsonObject, 1);
    }

    // Builds the object without validating the JSON argument
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2TruncatedGroup(JSONObject jsonObject, int i) {
        super(jsonObject);
    }
}
