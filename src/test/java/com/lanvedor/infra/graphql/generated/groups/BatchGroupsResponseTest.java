/*
 * Tests the generated wrappers for a batch group query response, all built from one JSON fixture
 * that holds four group entries of two kinds. Each test picks an entry by index and wraps it in
 * the inline type matching its `__typename`. It then checks what getProperties returns and how the
 * one- and two-argument constructors handle null. Assertions read each wrapper's backing
 * JSONObject straight through its `json` field.
 */
package com.lanvedor.infra.graphql.generated.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;

public class BatchGroupsResponseTest {
    /**
     * Entries 0 and 1 carry a properties object. Entry 2 has no properties key, and entry 3 has
     * the key set to JSON null, so the last two cover both empty cases.
     */
    private static final String RESPONSE = "{\"xwa2_group_batch_query_by_id\":["
            + "{\"__typename\":\"XWA2GroupRegularGroup\",\"id\":\"1@g.us\",\"properties\":{\"ephemeral\":{\"duration\":86400}}},"
            + "{\"__typename\":\"XWA2CommunitySubGroup\",\"id\":\"2@g.us\",\"properties\":{\"limit_sharing\":{\"enabled\":true}}},"
            + "{\"__typename\":\"XWA2GroupRegularGroup\",\"id\":\"3@g.us\"},"
            + "{\"__typename\":\"XWA2CommunitySubGroup\",\"id\":\"4@g.us\",\"properties\":null}]}";

    /**
     * Reparses the fixture on every call, so each wrapper gets its own fresh JSONObject and no
     * test sees another's changes. An index above 3 makes getJSONObject throw.
     */
    private static JSONObject group(int index) throws Exception {
        return new JSONObject(RESPONSE).getJSONArray("xwa2_group_batch_query_by_id").getJSONObject(index);
    }

    @Test
    public void groupsGiveTheirTypedProperties() throws Exception {
        JSONObject regularJson = group(0);
        QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup$Properties regular =
                new QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup(regularJson).getProperties();
        // assertSame shows the properties wrapper holds the very nested object from the entry, so
        // a change made through either one is seen through the other.
        assertSame(regularJson.getJSONObject("properties"), regular.json);
        assertEquals(86400, regular.json.getJSONObject("ephemeral").getInt("duration"));

        QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup$Properties sub =
                new QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup(group(1), 0).getProperties();
        assertEquals(true, sub.json.getJSONObject("limit_sharing").getBoolean("enabled"));
    }

    @Test
    public void absentOrNullPropertiesGiveNull() throws Exception {
        // A missing key and a JSON null value must both give null, not an empty wrapper and not an
        // exception.
        assertNull(new QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup(group(2)).getProperties());
        assertNull(new QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup(group(3)).getProperties());
    }

    @Test
    public void onlyOneArgumentConstructorsRefuseNull() {
        // Only the one-argument forms throw. The two-argument form with 1 stores a null `json`
        // without complaint, so code using it must check `json` itself.
        assertThrows(NullPointerException.class, () -> new QueryBatchGetGroupsResponseImpl(null));
        assertThrows(NullPointerException.class,
                () -> new QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupQueryError(null));
        assertNull(new QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupQueryError(null, 1).json);
    }
}
