/*
 * Observer that mirrors each stored value onto the activity's toggle switch.
 */
package app.ui.observable;

import com.lanvedor.metaai.summarization.SettingsChatPrivateProcessingActivity;

/** Shows the stored enabled state on the activity's toggle; unknown shows off. */
public final class EnabledObserver implements LiveDataUtils.Observer {
    private final SettingsChatPrivateProcessingActivity activity;

    public EnabledObserver(SettingsChatPrivateProcessingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // Boolean.TRUE.equals treats null and non-Boolean values as false, so only a true Boolean
        // checks the switch.
        activity.toggle.toggleSwitch.setChecked(Boolean.TRUE.equals(value));
    }
}
