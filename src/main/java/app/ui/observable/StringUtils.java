/*
 * toRawString maps null to null and otherwise returns the sequence's toString.
 */
package app.ui.observable;

public final class StringUtils {
    private StringUtils() {
    }

    public static String toRawString(CharSequence text) {
        return text == null ? null : text.toString();
    }
}
