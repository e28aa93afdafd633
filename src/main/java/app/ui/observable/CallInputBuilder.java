/*
 * Collects one GraphQL input as a JSON object; string values and nested builders go in by key.
 */
package app.ui.observable;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds one input object of a GraphQL call. */
public class CallInputBuilder {
    public final JSONObject values = new JSONObject();

    public static void putString(CallInputBuilder builder, String value, String key) {
        builder.set(key, value);
    }

    /** Nests what child holds under key. */
    public void put(CallInputBuilder child, String key) {
        set(key, child.values);
    }

    private void set(String key, Object value) {
        try {
            // JSONObject.put removes the key when the value is null and throws JSONException on a
            // null key, rethrown here unchecked.
            values.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
