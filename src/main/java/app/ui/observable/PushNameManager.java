/*
 * The name sits in a volatile field, so a write on one thread is seen by later reads on others; it
 * is null until set.
 */
package app.ui.observable;

/** Holds the name the account shows to others. */
public final class PushNameManager {
    private volatile String pushName;

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

    public String getPushName() {
        return pushName;
    }
}
