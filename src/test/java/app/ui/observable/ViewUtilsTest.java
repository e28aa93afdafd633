/*
 * Exercises the ViewUtils Kotlin helpers inside a Robolectric activity: views and resources, plain
 * data conversions, and lookups through holders, flags and dispatch. Each assertion pins one
 * helper's result or thrown exception, so a changed argument order or default shows up here.
 */
package app.ui.observable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.android.internal.view.menu.MenuItemImpl;
import com.lanvedor.Me;
import com.lanvedor.base.WaFragment;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** ViewUtils' helpers on views and resources, on data, and on lookups and dispatch. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    /**
     * Static so that Robolectric can build it as the host activity.
     */
    static class Host extends HolderState {
    }

    private Host host() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        // Set before setup() so that onCreate runs under it; having no action bar lets
        // setupActionBar install the toolbar.
        controller.get().setTheme(android.R.style.Theme_DeviceDefault_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void viewsAndResources() {
        Host host = host();
        Resources res = host.getResources();
        int dimen = android.R.dimen.app_icon_size;
        int px = res.getDimensionPixelSize(dimen);
        View view = new View(host);
        view.layout(0, 0, 5, 7);
        // The view is 5 by 7. Half the width is 5/2 in integers, which is 2, while the float half
        // height is 3.5.
        assertEquals(2.0f, ViewUtilsKt.getHalfWidth(view), 0f);
        assertEquals(3.5f, ViewUtilsKt.getFloatHalfHeight(view), 0f);
        assertEquals(15f, ViewUtilsKt.createRectF(10f, 5f, 0f, 1f, 2f).bottom, 0f);
        ViewUtilsKt.setPaddingRes(res, view, dimen);
        // The expected padding also comes from getDimensionPixelSize, so both round the same way
        // on all four sides.
        assertArrayEquals(new int[] {px, px, px, px}, new int[] {view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()});
        Paint paint = new Paint();
        ViewUtilsKt.setPaintColor(host, paint, android.R.color.white);
        assertEquals(Color.WHITE, paint.getColor());
        ViewUtilsKt.setBackgroundColorRes(host, view, android.R.color.black);
        assertEquals(Color.BLACK, ((ColorDrawable) view.getBackground()).getColor());
        Menu menu = new PopupMenu(host, view).getMenu();
        ViewUtilsKt.addShowAsActionItem(menu, 7, android.R.string.ok);
        // The item with id 7 exists and does not ask to show as an action button when there is
        // room.
        assertFalse(((MenuItemImpl) menu.findItem(7)).requestsActionButton());
        Dialog dialog = new Dialog(host);
        FrameLayout root = new FrameLayout(host);
        root.setId(9);
        dialog.setContentView(root);
        assertSame(root, ViewUtilsKt.findDialogView(dialog, 9));
        // Attaching to root makes the inflater return root itself, not the inflated layout.
        assertSame(root, ViewUtilsKt.inflateView(LayoutInflater.from(host), root, android.R.layout.simple_list_item_1, true));
        androidx.appcompat.widget.Toolbar toolbar = new androidx.appcompat.widget.Toolbar(host);
        toolbar.setTitle("Title");
        assertEquals("Title", ViewUtilsKt.setupActionBar(host, toolbar).getTitle());
    }

    @Test
    public void data() throws Exception {
        // A missing extra reads as 0.
        assertEquals(0, ViewUtilsKt.getIntExtra(new Intent(), "missing"));
        // 2.9 converts to 2, toward zero, instead of falling back to 7.
        assertEquals(2, ViewUtilsKt.intOrDefault(2.9, 7));
        HashMap<Object, Object> map = new HashMap<>();
        ViewUtilsKt.putByIntKey("name", map, 3);
        assertEquals("name", map.get(3));
        Object[] slots = new Object[6];
        ViewUtilsKt.setArrayPair("x", "y", slots);
        // The pair fills the last two of the six slots.
        assertArrayEquals(new Object[] {null, null, null, null, "x", "y"}, slots);
        assertThrows(UnsupportedEncodingException.class, () -> ViewUtilsKt.putEncodedBytes("n", "a", "no-such-charset", map));
        assertEquals("b", ViewUtilsKt.getJsonString("a", new JSONObject("{\"a\":\"b\"}")));
        assertEquals("\u0131", ViewUtilsKt.toLowerCaseLocale(new Locale("tr"), "I"));
        // Long.MIN_VALUE minus 1 wraps to Long.MAX_VALUE without throwing.
        assertEquals(Long.MAX_VALUE, (long) ViewUtilsKt.minusLong(Long.MIN_VALUE, 1));
    }

    @Test
    public void lookupsAndDispatch() {
        Activity front = host();
        Host host = (Host) front;
        Me me = new Me();
        Presenter presenter = new Presenter() { };
        // getMeFromHolder and getHolderModel return the same instances that the holder's suppliers
        // give.
        host.viewModel = new HolderViewModel(() -> me, () -> presenter);
        assertSame(me, ViewUtilsKt.getMeFromHolder(host));
        assertSame(presenter, ViewUtilsKt.getHolderModel(host));
        Registry registry = new Registry() { };
        assertSame(registry, ViewUtilsKt.getRegistry(() -> registry));
        assertThrows(IllegalArgumentException.class, ViewUtilsKt::getLazyField33161);
        assertThrows(NullPointerException.class, () -> ViewUtilsKt.getValueField(null));
        FeatureFlags flags = new FeatureFlags(5868, 15429);
        // Only the flag numbers passed to FeatureFlags are on: 5868 and 15429 are, while 10024 is
        // not.
        assertTrue(ViewUtilsKt.isFeatureEnabled5868(flags) && ViewUtilsKt.isFeatureEnabled15429(flags));
        assertFalse(ViewUtilsKt.isFeatureEnabled10024(flags));
        assertEquals("More info", ViewUtilsKt.getStringResource(new StringResolver(host), new StringArgs()));
        Controller controller = new Controller();
        ViewUtilsKt.invokeHandle(controller, 3);
        assertEquals(3, controller.getValue());
        List<Integer> params = new ArrayList<>();
        ViewUtilsKt.executeTask(new TaskHolder(new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... p) {
                params.add(p.length);
                return null;
            }
        }), Runnable::run);
        // Runnable::run as the executor runs the task inline, so doInBackground has already run,
        // with no parameters, before this check.
        assertEquals(List.of(0), params);
        WaFragment fragment = new WaFragment();
        ViewUtilsKt.setFragmentValue(fragment);
        // The fragment gets the activity from host() without being given it.
        assertSame(front, fragment.hostActivity);
        WDSBottomSheetDialogFragment sheet = new WDSBottomSheetDialogFragment();
        ViewUtilsKt.showBottomSheet(sheet);
        // Showing the sheet is queued on the main looper; idling the looper runs that work before
        // the dialog is checked.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(sheet.getDialog().isShowing());
        assertSame(front, sheet.getActivity());
    }
}
