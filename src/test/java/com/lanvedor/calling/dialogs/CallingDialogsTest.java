/*
 * Robolectric tests for call dialog fragments. Each test shows a dialog in a created Activity and
 * reads its text and buttons through the AlertDialog shadow. Button clicks are then checked
 * against fragment attachment, a recording callback, or the requests list of VoipCallEngine. The
 * shared controller holds one Activity per test and is only started and resumed after a fragment
 * is added under the tag "dialog". isShown looks that tag up again to tell whether the fragment is
 * still attached. The remove-user tests register the Contacts provider so a user jid can be turned
 * into a name. The last test collects the mini-player state flow to check that its state is reset
 * however the collection ends.
 */
package com.lanvedor.calling.dialogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.provider.ContactsContract;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.ui.observable.Continuation;
import app.ui.observable.CoroutineScope;
import app.ui.observable.Job;
import app.ui.observable.Unit;

import com.lanvedor.voip.VoipCallEngine;

import X.Flow;
import X.RemoveUserCallback;
import X.VCMiniPlayerStateHolder;
import X.VCMiniPlayerUiState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CallingDialogsTest {
    /**
     * The activity is created but not started. The show helpers start and resume it after adding a
     * fragment, which is what makes the dialog appear.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();

    /**
     * Runs pending transactions so the fragment is attached before the activity starts and
     * resumes. It then idles so the dialog is showing when returned. The cast assumes the fragment
     * builds an AlertDialog.
     */
    private AlertDialog show(DialogFragment fragment, Bundle args) {
        fragment.setArguments(args);
        fragment.show(controller.get().getFragmentManager(), "dialog");
        controller.get().getFragmentManager().executePendingTransactions();
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) fragment.getDialog();
    }

    /**
     * Idling after the click lets the dismissal and any posted work finish before the caller
     * asserts.
     */
    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares by identity, so it is false once the fragment has been removed or replaced under
     * the tag.
     */
    private boolean isShown(DialogFragment fragment) {
        return controller.get().getFragmentManager().findFragmentByTag("dialog") == fragment;
    }

    @Test
    public void nonActivityDismissDialogShowsTextAndDismissesOnlyWhenAsked() {
        Bundle args = new Bundle();
        args.putString("text", "Call ended");
        // With "dismiss" set, the positive button reads OK and closes both the dialog and the
        // fragment.
        args.putBoolean("dismiss", true);
        NonActivityDismissDialogFragment fragment = new NonActivityDismissDialogFragment();
        AlertDialog dialog = show(fragment, args);
        assertEquals("Call ended", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertFalse(isShown(fragment));
    }

    @Test
    public void nonActivityDismissDialogWithoutDismissHasNoButton() {
        Bundle args = new Bundle();
        args.putString("text", "Call ended");
        AlertDialog dialog = show(new NonActivityDismissDialogFragment(), args);
        // Without "dismiss" the positive button still exists but is GONE, so getButton does not
        // return null here.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
    }

    /**
     * Records, in order, which RemoveUserCallback method the dialog called. The Parcelable methods
     * are only there so it can go into the arguments Bundle, and they write nothing.
     */
    static final class Callback implements RemoveUserCallback {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onRemove() {
            calls.add("remove");
        }

        @Override
        public void onRemoveAndBlock() {
            calls.add("remove and block");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /** The device's contact book (a host's part): a name for each number it holds. */
    public static final class Contacts extends ContentProvider {
        /**
         * Holds only one number. Any other number makes query return an empty cursor.
         */
        static final Map<String, String> NAMES = Map.of("15550001", "Ann");

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String name = uri.getPath().startsWith("/phone_lookup/") ? NAMES.get(uri.getLastPathSegment()) : null;
            if (name != null) {
                cursor.addRow(new Object[] {name});
            }
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Builds the arguments and registers Contacts under the contacts authority before the fragment
     * is added, so the provider is in place when the fragment queries it. commitNow attaches the
     * fragment without showing it. The loop then waits up to 200 × 10 ms for displayName to be
     * set. If it never is, the test simply goes on, and the title checks decide.
     */
    private AlertDialog showRemoveUser(RemoveUserConfirmationDialogFragment fragment, String jid, Callback callback) throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("user_jid", jid);
        args.putParcelable("callback", callback);
        fragment.setArguments(args);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        controller.get().getFragmentManager().beginTransaction().add(fragment, "dialog").commitNow();
        for (int i = 0; i < 200 && fragment.displayName == null; i++) {
            Thread.sleep(10);
        }
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) fragment.getDialog();
    }

    @Test
    public void removeUserConfirmationNamesTheContactAndCallsBack() throws InterruptedException {
        Callback callback = new Callback();
        RemoveUserConfirmationDialogFragment fragment = new RemoveUserConfirmationDialogFragment();
        // The jid's part before the @ is the number held by Contacts, so the title should carry
        // the contact's name.
        AlertDialog dialog = showRemoveUser(fragment, "15550001@s.example", callback);
        assertEquals("Remove Ann?", shadowOf(dialog).getTitle().toString());
        assertEquals("They will no longer be in this call.", shadowOf(dialog).getMessage().toString());
        assertEquals("Remove", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("remove"), callback.calls);
    }

    @Test
    public void removeUserConfirmationShowsTheNumberOfAnUnnamedContact() throws InterruptedException {
        Callback callback = new Callback();
        RemoveUserConfirmationDialogFragment fragment = new RemoveUserConfirmationDialogFragment();
        // This number has no entry in Contacts, so the title falls back to the number itself.
        AlertDialog dialog = showRemoveUser(fragment, "15550002@s.example", callback);
        assertEquals("Remove 15550002?", shadowOf(dialog).getTitle().toString());
        // The neutral button maps to onRemoveAndBlock. The negative button then only removes the
        // fragment.
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(List.of("remove and block"), callback.calls);
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(isShown(fragment));
    }

    @Test
    public void removeUserConfirmationWithoutUserJidFailsItsCheck() {
        RemoveUserConfirmationDialogFragment fragment = new RemoveUserConfirmationDialogFragment();
        // Empty arguments leave userJid null after attach. The failure only comes when the
        // controller starts the activity and the dialog is built.
        fragment.setArguments(new Bundle());
        controller.get().getFragmentManager().beginTransaction().add(fragment, "dialog").commitNow();
        assertNull(fragment.userJid);
        assertThrows(NullPointerException.class, controller::start);
    }

    @Test
    public void dialogShownAgainAfterItsDismissalShowsAgain() {
        SwitchConfirmationFragment fragment = new SwitchConfirmationFragment();
        AlertDialog dialog = show(fragment, new Bundle());
        // dismiss posts its removal, so the looper is idled before checking that the dialog and
        // fragment are gone. The same instance is then shown again.
        fragment.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(isShown(fragment));
        assertTrue(show(fragment, new Bundle()).isShowing());
    }

    @Test
    public void switchConfirmationSwitchesThroughItsDependency() {
        SwitchConfirmationFragment fragment = new SwitchConfirmationFragment();
        AlertDialog dialog = show(fragment, new Bundle());
        assertNotNull(fragment.dependency);
        assertEquals("Switching ends your current call and joins the other one.", shadowOf(dialog).getMessage().toString());
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());
        // Counting from the list's size before the click makes the check independent of requests
        // already recorded.
        int before = VoipCallEngine.get().requests.size();
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("switchCall", VoipCallEngine.get().requests.get(before));
    }

    @Test
    public void upgradeBeforeScreenSharingUpgradesOnlyOnContinue() {
        AlertDialog dialog = show(new UpgradeCallBeforeScreenSharingFragment(), new Bundle());
        assertEquals("To share your screen, this call will become a video call.", shadowOf(dialog).getMessage().toString());
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());
        int before = VoipCallEngine.get().requests.size();
        // Cancelling must add no request at all. The fragment is gone after the click, so a new
        // one is shown for the positive path.
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(before, VoipCallEngine.get().requests.size());

        dialog = show(new UpgradeCallBeforeScreenSharingFragment(), new Bundle());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("upgradeCallBeforeScreenSharing", VoipCallEngine.get().requests.get(before));
    }

    @Test
    public void miniPlayerStateIsUpdatedWhenTheCollectionEnds() {
        VCMiniPlayerStateHolder holder = new VCMiniPlayerStateHolder();
        VCMiniPlayerUiState state = holder.uiState.get();
        // The state starts with call set, so its reset to null after collection is visible.
        VCMiniPlayerUiState.update(state, "call");
        List<Object> seen = new ArrayList<>();
        Flow flow = holder.getUiStateFlow();
        // Passing Runnable::run makes the scope run its work at once on the test thread. join
        // therefore returns after the collector has seen the value.
        Object outcome = new CoroutineScope(Runnable::run).async((scope, completion) -> flow.collect((value, continuation) -> {
            seen.add(((VCMiniPlayerUiState) value).call);
            return Unit.INSTANCE;
        }, (Continuation) completion)).join();
        assertSame(Unit.INSTANCE, outcome);
        assertEquals(List.of("call"), seen);
        assertNull(state.call);

        VCMiniPlayerUiState.update(state, "call");
        // The collector throws on the first value. join rethrows that same exception, and the
        // state must still be reset afterwards.
        Job failed = new CoroutineScope(Runnable::run).async((scope, completion) -> flow.collect((value, continuation) -> {
            throw new IllegalStateException("collector failed");
        }, (Continuation) completion));
        assertEquals("collector failed", assertThrows(IllegalStateException.class, failed::join).getMessage());
        assertNull(state.call);
    }
}
