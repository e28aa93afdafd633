/*
 * refresh collects the raw jids of the newsletters the followed supplier currently holds and asks
 * UpdatesServer for recommendations for the user, passing limit. It then publishes the answer,
 * wrapped as ConversationKey, in recommendations.
 */
package app.ui.observable;

import androidx.app.types.Supplier;

import app.server.UpdatesServer;

import java.util.ArrayList;
import java.util.List;

/** The newsletters recommended to the user; recommendations holds a List of ConversationKey. */
public class RecommendedNewslettersController {
    public final Controller recommendations = new Controller();
    private final ConversationKey user;
    private final Supplier<NewsletterList> followed;
    private final int limit;

    public RecommendedNewslettersController(ConversationKey user, Supplier<NewsletterList> followed, int limit) {
        this.user = user;
        this.followed = followed;
        this.limit = limit;
    }

    /** Asks the server again, unless recommendations are already there and force is false. */
    public void refresh(boolean force) {
        // Any non-null value counts as loaded, an empty list too, so only force asks again.
        if (!force && recommendations.getValue() != null) {
            return;
        }
        List<String> jids = new ArrayList<>();
        // The supplier is read on every refresh; a null value sends an empty jid list.
        Object newsletters = followed.get().getValue();
        if (newsletters != null) {
            // The value must be a List of Newsletter, or these casts throw.
            for (Object newsletter : (List<?>) newsletters) {
                jids.add(((Newsletter) newsletter).getJid().getRawString());
            }
        }
        List<ConversationKey> recommended = new ArrayList<>();
        for (String jid : UpdatesServer.get().recommendNewsletters(user.getRawString(), jids, limit)) {
            recommended.add(new ConversationKey(jid));
        }
        recommendations.setValue(recommended);
    }
}
