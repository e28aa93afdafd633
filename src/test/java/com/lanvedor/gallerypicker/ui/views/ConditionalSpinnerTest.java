/*
 * Tests that ConditionalSpinner asks a ConditionalSelectionListener before changing its selection
 * or opening its dropdown. setUp places a three-item spinner in an activity. The conditional
 * listener refuses position 2, answers reselects from the reselect field, and records whether a
 * popup already exists on click. The plain item-selected listener records every notified position,
 * so a test can see notifications that happen without a selection change.
 */
package com.lanvedor.gallerypicker.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.ui.observable.ConditionalSelectionListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ConditionalSpinnerTest {
    private final List<Integer> notified = new ArrayList<>();
    private final List<String> clicks = new ArrayList<>();
    private ConditionalSpinner spinner;
    private boolean reselect;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        spinner = new ConditionalSpinner(activity);
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, new String[] {"a", "b", "c"}));
        activity.setContentView(spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                notified.add(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner.setConditionalSelectionListener(new ConditionalSelectionListener() {
            @Override
            public boolean canSelect(int position) {
                // Only "c" at index 2 is refused.
                return position != 2;
            }

            @Override
            public boolean shouldReselect(int position) {
                return reselect;
            }

            @Override
            public void onBeforeClick() {
                // Records "closed" when no list popup has been created yet at the moment of the
                // click.
                clicks.add(popup() == null ? "closed" : "open");
            }
        });
    }

    private static Object popup() {
        // The shadowed application tracks the latest ListPopupWindow. It is null until the
        // spinner's dropdown is first shown.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
    }

    @Test
    public void refusedPositionKeepsSelectionButNotifies() {
        // The refused position leaves index 0 selected, yet the item listener is still told about
        // 2. The later selection of 1 shows that the spinner still accepts allowed positions.
        spinner.setSelection(2);
        assertEquals(0, spinner.getSelectedItemPosition());
        assertEquals(List.of(2), notified);

        spinner.setSelection(1);
        assertEquals(1, spinner.getSelectedItemPosition());
    }

    @Test
    public void allowedReselectOnlyNotifies() {
        // Selecting the current position 0 with reselect allowed keeps the selection and notifies
        // 0 exactly once.
        reselect = true;
        spinner.setSelection(0, false);
        assertEquals(0, spinner.getSelectedItemPosition());
        assertEquals(List.of(0), notified);
    }

    @Test
    public void clickTellsListenerBeforeDropdownOpens() {
        // The listener must run while the popup is still absent, before the dropdown creates it.
        assertNull(popup());
        spinner.performClick();
        assertEquals(List.of("closed"), clicks);
        assertNotNull(popup());
    }
}
