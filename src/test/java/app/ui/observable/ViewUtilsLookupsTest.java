package app.ui.observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;

import com.lanvedor.Me;
import com.lanvedor.base.WaFragment;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J4c: ViewUtils' lookups by key, holders, suppliers and the calls it hands on. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsLookupsTest {
    static class Host extends HolderState {
    }

    @Test
    public void holdersSuppliersAndKeys() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Me me = new Me();
        Presenter presenter = new Presenter() { };
        host.viewModel = new HolderViewModel(() -> me, () -> presenter);
        assertSame(me, ViewUtilsKt.getMeFromHolder(host));
        assertSame(presenter, ViewUtilsKt.getHolderModel(host));
        Registry registry = new Registry() { };
        assertSame(registry, ViewUtilsKt.getRegistry(() -> registry));
        assertThrows(ClassCastException.class, () -> ViewUtilsKt.getTracker(() -> registry));
        ListItem item = new ListItem() { };
        assertSame(item, ViewUtilsKt.getFirstOrNull(Arrays.asList(item)));
        assertEquals(null, ViewUtilsKt.getFirstOrNull(new ArrayList<>()));
        assertEquals("nothing registered under 33161", assertThrows(IllegalArgumentException.class, ViewUtilsKt::getLazyField33161).getMessage());
        assertEquals("nothing registered under 49838", assertThrows(IllegalArgumentException.class, ViewUtilsKt::getSecondaryField49838).getMessage());
        assertEquals(ServiceLocator.get(32771), ViewUtilsKt.getLazyObject32771());
        assertEquals("v", ViewUtilsKt.getValueField(new ValueBox("v")));
        assertThrows(NullPointerException.class, () -> ViewUtilsKt.getValueField(null));
        FeatureFlags flags = new FeatureFlags(5868, 15429);
        assertTrue(ViewUtilsKt.isFeatureEnabled5868(flags));
        assertFalse(ViewUtilsKt.isFeatureEnabled10024(flags));
        assertTrue(ViewUtilsKt.isFeatureEnabled15429(flags));
        assertEquals("More info", ViewUtilsKt.getStringResource(new StringResolver(host), new StringArgs()));
    }

    @Test
    public void callsReachControllersTasksAndTheActivityInFront() {
        List<Object> calls = new ArrayList<>();
        Controller controller = new Controller();
        ViewUtilsKt.invokeHandle(controller, 3);
        assertEquals(3, controller.getValue());
        ViewUtilsKt.invokeDisplay((value, type) -> calls.add(value + type), "shown", 2);
        ViewUtilsKt.invokeStaticCall((a, b) -> calls.add(a * b), 4, 5);
        assertEquals(Arrays.asList("shown2", 20), calls);
        TaskHolder task = new TaskHolder(new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                return calls.add(params.length) ? 1 : 0;
            }
        });
        ViewUtilsKt.executeTask(task, Runnable::run);
        assertEquals(0, calls.get(2));
        assertFalse(ViewUtilsKt.isTaskCancelled(task));

        Activity front = Robolectric.buildActivity(Host.class).setup().get();
        WaFragment fragment = new WaFragment();
        ViewUtilsKt.setFragmentValue(fragment);
        assertSame(front, fragment.hostActivity);
        WDSBottomSheetDialogFragment sheet = new WDSBottomSheetDialogFragment();
        ViewUtilsKt.showBottomSheet(sheet);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.getDialog().isShowing());
        assertSame(front, sheet.getActivity());
    }
}
