// Stands in for the app's updates backend: it takes the updates-tab-open reports and recommends
// newsletters from what its users follow.
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UpdatesServer {
    private static final UpdatesServer INSTANCE = new UpdatesServer();

    /** One tab-open report as it came in. */
    public record TabOpenReport(String token, long delayMillis, int itemCount) {
    }

    public final List<TabOpenReport> tabOpenReports = new ArrayList<>();
    private final Map<String, Set<String>> followsByUser = new HashMap<>();

    public static UpdatesServer get() {
        return INSTANCE;
    }

    public synchronized void reportTabOpen(String token, long delayMillis, int itemCount) {
        tabOpenReports.add(new TabOpenReport(token, delayMillis, itemCount));
    }

    /**
     * Notes what the user follows and answers with the newsletters most followed by the other
     * users that this one does not follow yet, at most limit of them.
     */
    public synchronized List<String> recommendNewsletters(String user, List<String> followed, int limit) {
        followsByUser.put(user, new LinkedHashSet<>(followed));
        Map<String, Integer> counts = new HashMap<>();
        for (Set<String> follows : followsByUser.values()) {
            for (String jid : follows) {
                if (!followed.contains(jid)) {
                    counts.merge(jid, 1, Integer::sum);
                }
            }
        }
        List<String> jids = new ArrayList<>(counts.keySet());
        jids.sort((a, b) -> counts.get(a).equals(counts.get(b)) ? a.compareTo(b) : counts.get(b) - counts.get(a));
        return jids.subList(0, Math.min(limit, jids.size()));
    }
}
