package app.ui.observable;

import android.app.Dialog;

import app.DialogBuilder;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static Dialog createDialog(DialogBuilder builder) {
        return builder.builder.create();
    }
}
