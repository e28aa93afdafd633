package app.ui.observable;

import java.util.Locale;

/** An activity with the locale and the emoji renderer its views are bound with (injected). */
public class ViewBinder extends ActivityHost {
    public Locale whatsAppLocale;
    public EmojiUtils emojiRenderer;
}
