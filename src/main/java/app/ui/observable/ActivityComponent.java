/*
 * Per-activity values fixed when the component is made: the locale is read once from the
 * activity's configuration, and each component gets its own emoji renderer.
 */
package app.ui.observable;

import android.app.Activity;

import java.util.Locale;

/** One activity's component: the locale and the emoji renderer its views use. */
public final class ActivityComponent {
    public final ComponentScope scope;
    public final Locale locale;
    public final EmojiUtils emojiRenderer = new EmojiUtils();

    public ActivityComponent(ComponentScope scope, Activity activity) {
        this.scope = scope;
        this.locale = activity.getResources().getConfiguration().getLocales().get(0);
    }
}
