/*
 * Rewrites the targets of HTML links whose address matches a key.
 */
package app.ui.observable;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.URLSpan;

/** Turns the links of a text whose address is a key into links to that key's URL. */
public final class Linkifier {
    /**
     * text may hold links such as {@code <a href="key">words</a>}; each link whose address is
     * keys[i] is made a link to urls[i]. onClicks is null where the links open their URLs.
     */
    public SpannableString linkify(Context context, String text, Runnable[] onClicks, String[] keys, String[] urls) {
        // Legacy HTML parsing turns each anchor into a URLSpan holding its href.
        SpannableString result = new SpannableString(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        for (URLSpan span : result.getSpans(0, result.length(), URLSpan.class)) {
            for (int i = 0; i < keys.length; i++) {
                // For example, with keys {"terms", "privacy"}, a link to "privacy" matches i = 1
                // and gets urls[1]; a link matching no key keeps its address.
                if (keys[i].equals(span.getURL())) {
                    int start = result.getSpanStart(span);
                    int end = result.getSpanEnd(span);
                    // The new span covers the same text range; urls needs an entry for every key
                    // index.
                    result.removeSpan(span);
                    result.setSpan(new URLSpan(urls[i]), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return result;
    }
}
