// Stand-in for appcompat's Toolbar: the platform's android.widget.Toolbar.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
    /**
     * This is the only constructor; appcompat's Toolbar also has ones taking an AttributeSet.
     */
    public Toolbar(Context context) {
        super(context);
    }
}
