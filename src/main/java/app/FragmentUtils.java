/*
 * Helpers for fragment components: a context wrapper for their inflaters, a view model class key,
 * and launching a block with an optional executor override.
 */
package app;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.ui.observable.CoroutineScope;
import app.ui.observable.Function2;
import app.ui.observable.Job;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** The context a fragment's component hands out: a wrapper over the host's context. */
    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new ContextWrapper(base);
    }

    public static ViewModelClass kotlinClass(Class<?> javaClass) {
        return new ViewModelClass(javaClass);
    }

    /** Starts the block in the scope, on the context's executor when one is given. */
    public static Job launch(CoroutineScope scope, Function2 block, CoroutineContext context) {
        // With a null context the scope's own executor runs the block; otherwise a new scope on
        // context.executor starts it in place of the given one.
        return (context == null ? scope : new CoroutineScope(context.executor)).launch(block);
    }
}
