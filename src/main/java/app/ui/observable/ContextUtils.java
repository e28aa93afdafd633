package app.ui.observable;

import android.content.Context;
import android.view.View;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context getContext(View view) {
        return view.getContext();
    }
}
