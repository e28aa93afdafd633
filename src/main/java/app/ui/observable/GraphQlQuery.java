/*
 * Variables start as an empty object that callers fill before sending.
 */
package app.ui.observable;

import org.json.JSONObject;

/** A GraphQL query's variables. */
public class GraphQlQuery {
    public final JSONObject params = new JSONObject();
}
