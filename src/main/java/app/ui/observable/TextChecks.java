/*
 * isNullOrEmpty is true for null or zero length; whitespace-only text counts as non-empty.
 */
package app.ui.observable;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
