/*
 * Checks the settings screen: its title, a toggle that starts off, a subheader with a single link
 * span, taps that persist to shared preferences and show on a newly launched screen, and a
 * view-model error shown as a toast.
 */
package com.lanvedor.metaai.summarization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;


import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.wewhatsapp.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsChatPrivateProcessingActivityTest {
    private static SettingsChatPrivateProcessingActivity launch() {
        return Robolectric.buildActivity(SettingsChatPrivateProcessingActivity.class).setup().get();
    }

    @Test
    public void screenShowsTitleStoredStateAndLearnMoreLink() {
        SettingsChatPrivateProcessingActivity activity = launch();
        assertEquals("Private processing", activity.getTitle().toString());
        // The toggle starts off because the app's preferences are empty at the start of each
        // Robolectric test.
        assertFalse(activity.toggle.toggleSwitch.isChecked());
        CharSequence text = ((TextView) activity.findViewById(R.id.private_processing_subheader)).getText();
        // Searches the whole text. Exactly one URLSpan may exist, and it must cover only the link
        // words.
        URLSpan[] links = ((Spanned) text).getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://faq.lanvedor.com/", links[0].getURL());
        Spanned spanned = (Spanned) text;
        assertEquals("Learn more", text.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
    }

    @Test
    public void tapChangesTheStoredStateAndANewScreenShowsIt() {
        SettingsChatPrivateProcessingActivity activity = launch();
        activity.toggle.performClick();
        assertTrue(activity.toggle.toggleSwitch.isChecked());
        // A second activity is launched straight away and reads the stored value, so the tap must
        // have stored it by the time performClick returns.
        assertTrue(launch().toggle.toggleSwitch.isChecked());
        activity.toggle.performClick();
        assertFalse(activity.toggle.toggleSwitch.isChecked());
        // The default is true, so an absent key would fail this check; false must actually be
        // written.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("private_processing", Context.MODE_PRIVATE)
                .getBoolean("private_processing_enabled", true));
    }

    @Test
    public void errorOfTheViewModelIsShown() {
        SettingsChatPrivateProcessingActivity activity = launch();
        // Setting errorState must show the exception's message as a toast at once, with no looper
        // idling.
        activity.viewModel.errorState.setValue(new IOException("The setting could not be saved"));
        assertEquals("The setting could not be saved", ShadowToast.getTextOfLatestToast());
    }
}
