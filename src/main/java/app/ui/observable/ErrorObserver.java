/*
 * Observer that turns a Throwable value into a long toast on the activity.
 */
package app.ui.observable;

import android.app.Activity;
import android.widget.Toast;

/** Shows an error of the view model on the activity. */
public final class ErrorObserver implements LiveDataUtils.Observer {
    private final Activity activity;

    public ErrorObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // Null and non-Throwable values are ignored, so clearing the error shows nothing.
        if (value instanceof Throwable) {
            Toast.makeText(activity, ((Throwable) value).getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
