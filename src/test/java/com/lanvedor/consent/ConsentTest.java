/*
 * Robolectric tests for consent dialogs and screens, each added to a fresh Activity's framework
 * FragmentManager under the tag "consent". Dialog tests take the latest AlertDialog from
 * ShadowAlertDialog and click its buttons. They then check the ConsentNavigationViewModel's
 * navigation and the state of the store held by the activity's ConsentDependency. That dependency
 * is looked up from AppComponent's bindings for the same activity. The injection tests read the
 * public fields injected, componentContext and consentDependency by reflection. They check those
 * fields point at the hosting activity's objects, survive a reattach, and block attaching to
 * another activity.
 */
package com.lanvedor.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.AppComponent;
import app.ConsentDependency;
import app.ContextUnwrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private static Activity newActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * commitNow attaches the fragment at once. Idling then runs posted work such as showing the
     * dialog.
     */
    private static void add(Activity activity, Fragment fragment) {
        activity.getFragmentManager().beginTransaction().add(fragment, "consent").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looked up by class from the activity's component. This is the object the screens are
     * expected to hold.
     */
    private static ConsentDependency dependency(Activity activity) {
        return (ConsentDependency) AppComponent.get(activity).bindings.get(ConsentDependency.class);
    }

    /**
     * The latest dialog created anywhere in the app. Each test shows only one, so this is the
     * fragment's dialog.
     */
    private static AlertDialog shownAlert() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void u13BanDialogButtonUpdatesNavigation() {
        Activity activity = newActivity();
        U13BanDialog dialog = new U13BanDialog();
        add(activity, dialog);
        AlertDialog alert = shownAlert();
        assertEquals("You can't use this app", shadowOf(alert).getTitle().toString());
        assertEquals("You must be at least 13 years old to use this app.", shadowOf(alert).getMessage().toString());
        assertEquals("OK", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(alert.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        assertFalse(shadowOf(alert).isCancelableOnTouchOutside());
        // The click must copy the store's current state into the view model's navigation. Setting
        // 3 first makes that copy visible.
        dependency(activity).store.state.set(3);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ConsentNavigationViewModel) dialog.viewModel.getValue()).navigation);
        assertFalse(alert.isShowing());
        assertNull(activity.getFragmentManager().findFragmentByTag("consent"));
    }

    @Test
    public void youthConsentStartOverClearsConsentAndDismisses() throws InterruptedException {
        Activity activity = newActivity();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // An unrelated key is stored next to the birth date, so the test can check that only the
        // consent key is cleared.
        preferences.edit().putString("consent_date_of_birth", "2012-01-01").putBoolean("dark_mode", true).commit();
        dependency(activity).store.state.set(2);
        YouthConsentDialog dialog = new YouthConsentDialog();
        add(activity, dialog);
        AlertDialog alert = shownAlert();
        assertEquals("Parental consent needed", shadowOf(alert).getTitle().toString());
        assertEquals("Cancel", alert.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Enter again", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConsentNavigationViewModel viewModel = (ConsentNavigationViewModel) dialog.viewModel.getValue();
        // "Enter again" resets both the store state and navigation from 2 to 0.
        assertEquals(0, dependency(activity).store.state.get());
        assertEquals(0, viewModel.navigation);
        assertFalse(alert.isShowing());
        // The preference is not gone when the click returns, so the test polls up to 100 × 20 ms
        // for its removal.
        for (int i = 0; i < 100 && preferences.contains("consent_date_of_birth"); i++) {
            Thread.sleep(20);
        }
        assertFalse(preferences.contains("consent_date_of_birth"));
        assertTrue(preferences.getBoolean("dark_mode", false));
    }

    @Test
    public void youthConsentCancelOnlyCloses() {
        Activity activity = newActivity();
        dependency(activity).store.state.set(2);
        YouthConsentDialog dialog = new YouthConsentDialog();
        add(activity, dialog);
        AlertDialog alert = shownAlert();
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        // Cancel must leave the store at 2 and only remove the dialog's fragment.
        assertEquals(2, dependency(activity).store.state.get());
        assertNull(activity.getFragmentManager().findFragmentByTag("consent"));
    }

    @Test
    public void consentScreensInjectOnceOnAttach() throws Exception {
        Fragment[] screens = {new ConsentAgeBanFragment(), new DateOfBirthCollectionFragment(),
                new DateOfBirthManualCollectionFragment(), new DateOfBirthRemediationFragment(),
                new DateOfBirthConfirmationDialog(), new DateOfBirthRemediationDialog(),
                new U13BanDialog(), new YouthConsentDialog()};
        // Each screen gets its own activity, so the identity checks compare against that screen's
        // host. getField finds public fields only.
        for (Fragment screen : screens) {
            Activity activity = newActivity();
            add(activity, screen);
            assertTrue(screen.getClass().getField("injected").getBoolean(screen));
            ContextWrapper wrapper = (ContextWrapper) screen.getClass().getField("componentContext").get(screen);
            assertSame(activity, ContextUnwrapper.unwrap(wrapper));
            try {
                assertSame(dependency(activity), screen.getClass().getField("consentDependency").get(screen));
            } catch (NoSuchFieldException noField) {
                // screens without a consentDependency
            }
        }
    }

    @Test
    public void reattachKeepsInjectionAndOtherActivityFailsStateCheck() {
        Activity activity = newActivity();
        ConsentAgeBanFragment fragment = new ConsentAgeBanFragment();
        add(activity, fragment);
        ContextWrapper wrapper = fragment.componentContext;
        activity.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        // Clearing the field before the reattach proves injection runs only once. If it ran again,
        // the field would be set anew.
        fragment.consentDependency = null;
        add(activity, fragment);
        assertNull(fragment.consentDependency);
        assertSame(wrapper, fragment.componentContext);
        activity.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        Activity other = newActivity();
        // The fragment keeps its first activity's context wrapper, and adding it to another
        // activity must throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> add(other, fragment));
    }
}
