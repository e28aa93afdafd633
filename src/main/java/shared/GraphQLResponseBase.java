/*
 * Holds a response's JSON object; ResponseFieldReader.readField looks up nested fields in it by
 * name.
 */
package shared;

import org.json.JSONObject;

/** The base of every generated GraphQL response: it holds the response's JSON object. */
public class GraphQLResponseBase {
    public final JSONObject json;

    public GraphQLResponseBase(JSONObject json) {
        this.json = json;
    }
}
