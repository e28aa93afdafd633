/*
 * Keeps a token and delay fixed at construction plus a settable item count; commit sends all three
 * to the updates server, so an unset itemCount goes out as 0.
 */
package app.ui.observable;

import app.server.UpdatesServer;

/** The report that the user opened the updates tab, sent after the given delay. */
public class UpdatesTabOpenEvent {
    public final String token;
    public final long delayMillis;
    public int itemCount;

    public UpdatesTabOpenEvent(String token, long delayMillis) {
        this.token = token;
        this.delayMillis = delayMillis;
    }

    public void commit() {
        UpdatesServer.get().reportTabOpen(token, delayMillis, itemCount);
    }
}
