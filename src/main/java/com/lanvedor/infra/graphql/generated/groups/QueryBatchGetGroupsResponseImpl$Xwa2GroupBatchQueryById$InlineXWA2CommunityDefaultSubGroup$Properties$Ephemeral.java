/*
 * Keeps one JSONObject in its GraphQLResponseBase and adds no accessors of its own, so
 * construction is all it does.
 */
package com.lanvedor.infra.graphql.generated.groups;

import shared.GraphQLResponseBase;
import app.ui.observable.Preconditions;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityDefaultSubGroup$Properties$Ephemeral extends GraphQLResponseBase {
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityDefaultSubGroup$Properties$Ephemeral(JSONObject jsonObject) {
        super(jsonObject);
        // Java forces the super call first, so this check sees jsonObject only after the base
        // constructor has received it.
        Preconditions.checkValid(jsonObject, 1);
    }
}
