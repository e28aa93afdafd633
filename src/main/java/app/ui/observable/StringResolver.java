/*
 * resolve formats resource id with args.values through the resolver's Context; a missing id throws
 * Resources.NotFoundException.
 */
package app.ui.observable;

import android.content.Context;

/** Gives string resources of its context. */
public final class StringResolver {
    private final Context context;

    public StringResolver(Context context) {
        this.context = context;
    }

    public static String resolve(StringResolver resolver, StringArgs args, int id) {
        return resolver.context.getString(id, args.values);
    }
}
