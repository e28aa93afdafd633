/*
 * Resolves a color id through the context's resources and theme.
 */
package app.ui.observable;

import android.content.Context;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolve(Context context, int id) {
        return context.getColor(id);
    }
}
