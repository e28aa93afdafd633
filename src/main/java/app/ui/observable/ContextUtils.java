/*
 * Static helpers compiled code calls: building GraphQL inputs into JSON, the per-application
 * component, action bar titles, state checks and dialog creation.
 */
package app.ui.observable;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.DialogBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContextUtils {
    /**
     * The single cached scope; component replaces it whenever asked for a different application.
     */
    private static ComponentScope component;

    private ContextUtils() {
    }

    public static Context getContext(View view) {
        return view.getContext();
    }

    /** A new builder from factory holding value under key. */
    public static CallInputBuilder newBuilderWith(CallInputFactory factory, String value, String key) {
        CallInputBuilder builder = factory.newBuilder();
        CallInputBuilder.putString(builder, value, key);
        return builder;
    }

    /** Puts what builder holds into params under key. */
    public static void putValue(CallInputBuilder builder, JSONObject params, String key) {
        try {
            // params keeps a reference to the builder's object, so later puts into the builder
            // appear there too; a null key throws.
            params.put(key, builder.values);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The component of the activity's application, made once per application. */
    public static synchronized ComponentScope component(Activity activity) {
        Application application = activity.getApplication();
        // Applications compare by reference: a second call with the same application returns the
        // first scope, so its dependencies are shared.
        if (component == null || component.application != application) {
            component = new ComponentScope(application);
        }
        return component;
    }

    public static void setActionBarTitle(Activity activity, int titleId) {
        activity.setTitle(titleId);
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static Dialog createDialog(DialogBuilder builder) {
        // Each call creates a new Dialog from the builder's current settings.
        return builder.builder.create();
    }
}
