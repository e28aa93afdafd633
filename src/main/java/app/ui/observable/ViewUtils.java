/*
 * View wiring: a list item whose tap asks the activity's view model to flip a setting, and an
 * emoji label given tappable links and a text locale.
 */
package app.ui.observable;

import android.text.method.LinkMovementMethod;

import com.lanvedor.TextEmojiLabel;
import com.lanvedor.metaai.summarization.SettingsChatPrivateProcessingActivity;
import com.lanvedor.wds.components.list.listitem.WDSListItem;

import java.util.Locale;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** A tap on the private processing toggle asks the view model for the other state. */
    public static void setClickListener(WDSListItem item, SettingsChatPrivateProcessingActivity activity, int kind) {
        // Reads the switch at tap time and asks for the opposite value; this listener never
        // changes the switch itself.
        item.setOnClickListener(view -> activity.viewModel.setEnabled(!item.toggleSwitch.isChecked()));
    }

    /** The label's links open on a tap, and its text follows the app's locale. */
    public static void applyLinkifier(TextEmojiLabel label, Locale locale) {
        label.setMovementMethod(LinkMovementMethod.getInstance());
        label.setTextLocale(locale);
    }
}
