/*
 * Wraps text for bidirectional display using the BidiFormatter of the default locale.
 */
package X;

import android.text.BidiFormatter;

public final class Bidi {
    private Bidi() {
    }

    /** The text wrapped so that its direction doesn't disturb the text around it. */
    public static String unicodeWrap(String text, int flags) {
        return BidiFormatter.getInstance().unicodeWrap(text);
    }
}
