/*
 * Wraps a JSON answer and reads the removal's success flag from the json field that the base class
 * provides.
 */
package com.lanvedor.infra.graphql.generated.profilelinks;

import shared.GraphQLResponseBase;
import app.ui.observable.Preconditions;

import org.json.JSONObject;

/** The answer to LinkedProfilesRemove: {"linked_profiles_remove": {"success": bool}}. */
public final class LinkedProfilesRemoveResponseImpl extends GraphQLResponseBase {
    public LinkedProfilesRemoveResponseImpl(JSONObject jsonObject) {
        super(jsonObject);
        Preconditions.checkValid(jsonObject, 1);
    }

    /** Whether the endpoint removed the named profile. */
    public boolean isRemoved() {
        JSONObject result = json.optJSONObject("linked_profiles_remove");
        // optJSONObject gives null for a missing wrapper, and optBoolean gives false for a missing
        // success field, so both read as not removed.
        return result != null && result.optBoolean("success");
    }
}
