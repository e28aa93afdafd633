/*
 * Holds a JSONObject through GraphQLResponseBase and adds no fields or accessors of its own.
 */
package com.lanvedor.infra.graphql.generated.groups;

import shared.GraphQLResponseBase;
import app.ui.observable.Preconditions;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup$Properties$LidMigrationState extends GraphQLResponseBase {
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup$Properties$LidMigrationState(JSONObject jsonObject) {
        super(jsonObject);
        // Uses the same constant 1 as the other Properties types when checking jsonObject.
        Preconditions.checkValid(jsonObject, 1);
    }
}
