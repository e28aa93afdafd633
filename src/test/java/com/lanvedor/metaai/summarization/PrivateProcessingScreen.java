/*
 * Launches the settings activity under Robolectric, then prints its title and, depth first, each
 * switch state and text in its content view, one tagged line each.
 */
package com.lanvedor.metaai.summarization;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start: launches the launcher activity and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class PrivateProcessingScreen {
    @Test
    public void show() {
        SettingsChatPrivateProcessingActivity activity = Robolectric.buildActivity(SettingsChatPrivateProcessingActivity.class).setup().get();
        System.out.println("[title] " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // CompoundButton is tested before TextView because switches are TextViews too; in the
        // other order a switch would print its label instead of on/off. Views that are none of
        // these print nothing.
        if (view instanceof CompoundButton) {
            System.out.println("[switch] " + (((CompoundButton) view).isChecked() ? "on" : "off"));
        } else if (view instanceof TextView) {
            System.out.println("[text] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
