/*
 * Static helper that looks up a drawable resource through the given context.
 */
package app.ui.observable;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable resolve(Context context, int id) {
        return context.getDrawable(id);
    }
}
