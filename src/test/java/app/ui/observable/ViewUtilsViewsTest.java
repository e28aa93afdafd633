package app.ui.observable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J4a: ViewUtils on views, resources, menus and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void halvesScaleFractionAndRect() {
        View view = new View(activity);
        view.layout(0, 0, 5, 7);
        assertEquals(2.0f, ViewUtilsKt.getHalfWidth(view), 0f);
        assertEquals(3.0f, ViewUtilsKt.getHalfHeight(view), 0f);
        assertEquals(3.5f, ViewUtilsKt.getFloatHalfHeight(view), 0f);
        assertEquals(2.5f, ViewUtilsKt.getHalfDifference(8f, 3f), 0f);
        assertEquals(2.0f, ViewUtilsKt.getFractionOfWidth(view, 10f), 0f);
        Resources res = activity.getResources();
        int id = android.R.dimen.app_icon_size;
        assertEquals(res.getDimensionPixelSize(id) * 1.5f, ViewUtilsKt.getScaledDimension(res, 1.5f, id), 0f);
        assertEquals(15f, ViewUtilsKt.createRectF(10f, 5f, 0f, 1f, 2f).bottom, 0f);
    }

    @Test
    public void resourcesReachViewsAndPaints() {
        Resources res = activity.getResources();
        int dimen = android.R.dimen.app_icon_size;
        int px = res.getDimensionPixelSize(dimen);
        View view = new View(activity);
        ViewUtilsKt.setPaddingRes(res, view, dimen);
        assertArrayEquals(new int[] {px, px, px, px}, new int[] {view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()});
        ViewUtilsKt.setPaddingLeftTopRight(view, 1, 2, 3);
        assertEquals(px, view.getPaddingBottom());
        Paint paint = new Paint();
        ViewUtilsKt.setPaintColor(activity, paint, android.R.color.white);
        assertEquals(Color.WHITE, paint.getColor());
        ViewUtilsKt.setStrokeWidthRes(res, paint, dimen);
        assertEquals(px, paint.getStrokeWidth(), 0.5f);
        ViewUtilsKt.setBackgroundColorRes(activity, view, android.R.color.black);
        assertEquals(Color.BLACK, ((ColorDrawable) view.getBackground()).getColor());
        ViewUtilsKt.setBackgroundRes(activity, view, android.R.color.white);
        assertEquals(Color.WHITE, ((ColorDrawable) view.getBackground()).getColor());
        ImageView image = new ImageView(activity);
        ViewUtilsKt.setImageColorFilter(activity, image, android.R.color.white);
        assertEquals(new android.graphics.PorterDuffColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_ATOP), image.getColorFilter());
        ViewUtilsKt.setContentDescriptionRes(res, view, new Object[0], android.R.string.ok);
        assertEquals(res.getString(android.R.string.ok), view.getContentDescription());
    }

    @Test
    public void menusDialogsInflationAndActionBar() {
        Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        ViewUtilsKt.addShowAsActionItem(menu, 7, android.R.string.ok);
        assertEquals(activity.getString(android.R.string.ok), menu.findItem(7).getTitle());
        assertEquals(false, ((com.android.internal.view.menu.MenuItemImpl) menu.findItem(7)).requestsActionButton());
        Dialog dialog = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setId(9);
        dialog.setContentView(text);
        assertSame(text, ViewUtilsKt.findDialogView(dialog, 9));
        FrameLayout root = new FrameLayout(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        assertEquals(TextView.class, ViewUtilsKt.inflateView(inflater, root, android.R.layout.simple_list_item_1, false).getClass());
        assertSame(root, ViewUtilsKt.inflateView(inflater, root, android.R.layout.simple_list_item_1, true));
        org.robolectric.android.controller.ActivityController<ActivityHost> controller = Robolectric.buildActivity(ActivityHost.class);
        controller.get().setTheme(android.R.style.Theme_DeviceDefault_NoActionBar);
        ActivityHost host = controller.setup().get();
        androidx.appcompat.widget.Toolbar toolbar = new androidx.appcompat.widget.Toolbar(host);
        toolbar.setTitle("Title");
        assertEquals("Title", ViewUtilsKt.setupActionBar(host, toolbar).getTitle());
    }
}
