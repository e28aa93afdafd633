/*
 * Reads and writes one boolean in a private preferences file. The constructor seeds enabledState
 * from the file, and setEnabled writes before it touches enabledState, so after construction the
 * state only changes to a value that was stored.
 */
package app.ui.observable;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

/** The stored private processing setting: enabledState (null when never set) and save errors. */
public final class PrivateProcessingViewModel {
    static final String KEY = "private_processing_enabled";

    public final LiveDataUtils.LiveData enabledState;
    public final LiveDataUtils.LiveData errorState = new LiveDataUtils.LiveData();
    private final SharedPreferences preferences;

    public PrivateProcessingViewModel(Application application) {
        preferences = application.getSharedPreferences("private_processing", Context.MODE_PRIVATE);
        // contains is checked first because getBoolean would turn a missing key into false; null
        // keeps "never set" apart from a stored false.
        enabledState = new LiveDataUtils.LiveData(preferences.contains(KEY) ? preferences.getBoolean(KEY, false) : null);
    }

    /** Stores the setting; a failed write leaves the state and reports an error instead. */
    public void setEnabled(boolean enabled) {
        // commit writes synchronously and returns false when the write fails, which picks the
        // error branch.
        if (preferences.edit().putBoolean(KEY, enabled).commit()) {
            enabledState.setValue(enabled);
        } else {
            errorState.setValue(new IOException("The setting could not be saved"));
        }
    }
}
