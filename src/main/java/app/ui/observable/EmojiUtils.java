/*
 * Attaches an emoji renderer to a label by writing the label's field directly.
 */
package app.ui.observable;

import com.lanvedor.TextEmojiLabel;

/** The app's emoji renderer; the platform's emoji font draws the emoji of a label's text. */
public final class EmojiUtils {
    public static void setEmojiRenderer(EmojiUtils renderer, TextEmojiLabel label) {
        label.emojiRenderer = renderer;
    }
}
