// Stand-in for the app's GraphQL endpoint (a server): it holds the account's linked profiles and
// answers LinkedProfilesRemove from the request's input by removing the named one, or with an error response
// ({"errors": [{"message", "code"}]}) to a request it can't read; it can be unavailable.
package server;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class GraphQlEndpoint {
    private final Set<String> linkedProfiles = ConcurrentHashMap.newKeySet();
    private volatile boolean available = true;

    /** profiles: the account's linked profiles, each "TYPE/username". */
    public GraphQlEndpoint(String... profiles) {
        linkedProfiles.addAll(java.util.Arrays.asList(profiles));
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public JSONObject execute(String name, JSONObject params) throws IOException {
        if (!available) {
            throw new IOException("endpoint unavailable");
        }
        if (!"LinkedProfilesRemove".equals(name)) {
            throw new IllegalArgumentException("unknown query " + name);
        }
        try {
            JSONObject profile = params.getJSONObject("input").getJSONObject("profile");
            boolean removed = linkedProfiles.remove(profile.getString("type") + "/" + profile.getString("username"));
            return new JSONObject().put("linked_profiles_remove", new JSONObject().put("success", removed));
        } catch (JSONException e) {
            // A request it can't read gets an error response.
            return new JSONObject(Map.of("errors", List.of(Map.of("message", "bad input: " + e.getMessage(), "code", 400))));
        }
    }
}
