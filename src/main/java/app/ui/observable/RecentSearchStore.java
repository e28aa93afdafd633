/*
 * Stores the entries as one JSON array string under a single preferences key. getItems parses it
 * into records, and add and removeItem read the whole list, change it and write it all back
 * through save. All three public methods synchronize on the store, so one instance never
 * interleaves two of these passes.
 */
package app.ui.observable;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Keeps the recent-search entries in the app's preferences, newest first. Its methods block, so
 * callers run them on dispatcher.
 */
public class RecentSearchStore {
    private static final String KEY = "items";

    public final Executor dispatcher;
    private final SharedPreferences preferences;

    public RecentSearchStore(Context context, Executor dispatcher) {
        this.preferences = context.getSharedPreferences("recent_search", Context.MODE_PRIVATE);
        this.dispatcher = dispatcher;
    }

    /** The entries, newest first. */
    public synchronized List<StoredSearchItem> getItems() {
        List<StoredSearchItem> items = new ArrayList<>();
        try {
            // A missing key parses as an empty array, so a fresh store returns an empty list.
            JSONArray array = new JSONArray(preferences.getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                String value = entry.getString("v");
                // The entry kind k picks the record type; any kind other than query or newsletter
                // is read as a status entry.
                switch (entry.getString("k")) {
                    case "query" -> items.add(new SearchQueryItem(value));
                    // Only newsletter entries carry t, their timestamp.
                    case "newsletter" -> items.add(new NewsletterSearchItem(value, entry.getLong("t")));
                    default -> items.add(new StatusSearchItem(value));
                }
            }
        } catch (JSONException e) {
            // Malformed stored JSON, or an entry missing a field, surfaces as an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
        return items;
    }

    /** Puts the item first; an equal entry already stored moves there. */
    public synchronized void add(StoredSearchItem item) {
        List<StoredSearchItem> items = getItems();
        // remove drops the first entry equal in every record component, so adding query b to [a,
        // b] gives [b, a]; a newsletter with another timestamp counts as a different entry and
        // stays.
        items.remove(item);
        items.add(0, item);
        save(items);
    }

    public synchronized void removeItem(StoredSearchItem item) {
        List<StoredSearchItem> items = getItems();
        items.remove(item);
        save(items);
    }

    private void save(List<StoredSearchItem> items) {
        JSONArray array = new JSONArray();
        try {
            for (StoredSearchItem item : items) {
                JSONObject entry = new JSONObject();
                // The switch covers every type the sealed interface permits, so no default branch
                // is needed.
                switch (item) {
                    case SearchQueryItem query -> entry.put("k", "query").put("v", query.query());
                    case NewsletterSearchItem newsletter -> entry.put("k", "newsletter").put("v", newsletter.jid()).put("t", newsletter.timestamp());
                    case StatusSearchItem status -> entry.put("k", "status").put("v", status.jid());
                }
                array.put(entry);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The whole list is written as one string, replacing the previous array.
        preferences.edit().putString(KEY, array.toString()).commit();
    }
}
