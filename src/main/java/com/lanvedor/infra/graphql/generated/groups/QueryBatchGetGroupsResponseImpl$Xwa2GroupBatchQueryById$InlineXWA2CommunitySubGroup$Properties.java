/*
 * Is the type that getProperties in the SubGroup type casts its "properties" result to; it only
 * wraps and checks a JSONObject.
 */
package com.lanvedor.infra.graphql.generated.groups;

import shared.GraphQLResponseBase;
import app.ui.observable.Preconditions;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup$Properties extends GraphQLResponseBase {
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup$Properties(JSONObject jsonObject) {
        super(jsonObject);
        Preconditions.checkValid(jsonObject, 1);
    }
}
