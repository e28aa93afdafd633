package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/** Stand-in for the appcompat library's spinner: the platform Spinner does the work. */
public class AppCompatSpinner extends Spinner {

    /**
     * There is no Context-only constructor here, which appcompat's AppCompatSpinner has.
     */
    public AppCompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
