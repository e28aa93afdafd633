/*
 * Reads the user's status owner back from a private preferences file.
 */
package app.ui.observable;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvedor.status.updates.viewmodels.UpdatesViewModel;

/** Keeps the user's own status owner in the app's preferences: their jid and how many statuses they have posted now. */
public class MyStatusStore implements UpdatesViewModel.MyStatusRepository {
    private final SharedPreferences preferences;

    public MyStatusStore(Context context) {
        // Private mode keeps the file to this app.
        this.preferences = context.getSharedPreferences("my_status", Context.MODE_PRIVATE);
    }

    @Override
    public StatusOwner getStatusOwner() {
        // Reads the stored values on each call: a missing jid becomes null inside the key, and a
        // missing count becomes 0.
        return new StatusOwner(new ConversationKey(preferences.getString("jid", null)), preferences.getInt("count", 0));
    }
}
