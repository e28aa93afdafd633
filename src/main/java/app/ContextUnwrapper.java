/*
 * Walks down the base contexts of nested wrappers to find the activity beneath them.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    /** The activity under the wrappers, or the innermost context when there is none. */
    public static Context unwrap(Context context) {
        // Wrapper(Wrapper(activity)) yields the activity; a wrapper with a null base is returned
        // itself, and null input comes back null.
        while (!(context instanceof Activity) && context instanceof ContextWrapper
                && ((ContextWrapper) context).getBaseContext() != null) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
