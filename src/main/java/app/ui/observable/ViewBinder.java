/*
 * An activity base with public locale, emoji renderer, view and item fields; its bind ignores both
 * arguments until a subclass overrides it.
 */
package app.ui.observable;

import android.view.View;

import java.util.Locale;

/** An activity with the locale and the emoji renderer its views are bound with (injected). */
public class ViewBinder extends ActivityHost {
    public Locale whatsAppLocale;
    public EmojiUtils emojiRenderer;
    public View view;
    public Object item;

    /** Binds the item to the view; a screen overrides it. */
    public void bind(View view, Object item) {
    }
}
