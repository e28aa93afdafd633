package X;

import android.text.BidiFormatter;

public final class _000 {
    private _000() {
    }

    /** The text wrapped so that its direction doesn't disturb the text around it. */
    public static String A1b(String text, int flags) {
        return BidiFormatter.getInstance().unicodeWrap(text);
    }
}
