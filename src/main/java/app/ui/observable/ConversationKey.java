/*
 * Wraps the raw string; two keys are equal exactly when their raw strings are equal.
 */
package app.ui.observable;

/** The address (jid) of a chat, a status owner or a newsletter. */
public class ConversationKey {
    private final String rawString;

    public ConversationKey(String rawString) {
        this.rawString = rawString;
    }

    public String getRawString() {
        return rawString;
    }

    @Override
    public boolean equals(Object other) {
        // Uses instanceof, so a subclass key with the same string equals this one; a null raw
        // string throws here and in hashCode.
        return other instanceof ConversationKey && rawString.equals(((ConversationKey) other).rawString);
    }

    @Override
    public int hashCode() {
        return rawString.hashCode();
    }

    @Override
    public String toString() {
        return rawString;
    }
}
