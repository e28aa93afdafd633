/*
 * The constructor adds one switch to the row and makes the row itself clickable.
 */
package com.lanvedor.wds.components.list.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

/** A list row ending in a switch; a tap goes to the row, the switch only shows the state. */
public class WDSListItem extends LinearLayout {
    public final CompoundButton toggleSwitch;

    public WDSListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        toggleSwitch = new Switch(context);
        // Being neither clickable nor focusable, the switch leaves taps and focus to the row, and
        // a tap on it does not toggle it.
        toggleSwitch.setClickable(false);
        toggleSwitch.setFocusable(false);
        addView(toggleSwitch);
        setClickable(true);
    }
}
