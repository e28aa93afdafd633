/*
 * Robolectric tests that build ImagineCreationLauncher over one ImagineCreationViewModel and one
 * ImagineEditViewModel per test, then check the view models, the header state and the activity's
 * fragments. Every launcher gets its own coroutine scope from launcher(), and each step is
 * followed by idle() so that queued work has run before the asserts. Exceptions thrown in those
 * coroutines don't fail a test directly: the scope's handler appends them to failures, and the
 * last test reads them from there in order.
 */
package common

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import app.ui.observable.CoroutineUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImagineCreationLauncherTest {
    /**
     * Every launcher a test builds shares these view models, so values set through one launcher
     * stay visible to the next.
     */
    private val vm = ImagineCreationViewModel()
    private val editVm = ImagineEditViewModel()
    /**
     * Filled in the order the coroutines fail; SupervisorJob keeps one failure from cancelling the
     * scope's other coroutines.
     */
    private val failures = mutableListOf<Throwable>()

    private fun launcher(state: ImagineCreationState = ImagineCreationState(), hidesNav: Boolean = false) =
        ImagineCreationLauncher(
            RuntimeEnvironment.getApplication(), vm, editVm, state, hidesNav,
            CoroutineScope(SupervisorJob() + CoroutineUtils.MAIN.asCoroutineDispatcher() +
                CoroutineExceptionHandler { _, e -> failures += e }),
        )

    /**
     * Runs what is already queued on the main looper, so posted work finishes before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun openingTheFlowShowsTheScreenAndWiresTheCollectors() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launcher = launcher()
        launcher.openCreationFlow(ContainerParams(activity.fragmentManager, android.R.id.content))
        idle()
        val screen = activity.fragmentManager.findFragmentByTag("ImagineCreationFlow")
        assertTrue(screen is ImagineCreationScreen)
        assertEquals(android.R.id.content, screen.id)

        // One value per collector; the expected list shows each value reaching summaries in the
        // order it was set, with vm's four flows first and editVm's last.
        vm.summaryFlow.value = "a"; vm.summaryFlowSecond.value = "b"; vm.summaryFlowThird.value = "c"
        vm.summaryResponse.value = "d"; editVm.summaryResponse.value = "e"
        idle()
        assertEquals(listOf("a", "b", "c", "d", "e"), launcher.summaries.toList())
    }

    private fun meSuccess(input: ImagineInput): ImagineCreationLauncher {
        vm.repository.imagesState.value = listOf("image")
        // Each call builds a new launcher over the same view models and drains the looper before
        // returning it.
        return launcher().also { it.onMeProfileResult(ImagineSuccess, input); idle() }
    }

    @Test
    fun meProfileSuccessForACreationInputRestartsByKind() {
        val launcher = meSuccess(ErrorInput("cat", "k"))
        assertEquals(ReadyStatus, vm.viewStatus)
        assertEquals(EmptyImagesState, vm.repository.imagesState.value)
        // Worked case: ErrorInput("cat", "k") comes back as ErrorInput("me cat", "k"), with the
        // text prefixed and the second field kept.
        assertEquals(ErrorInput("me cat", "k"), vm.error.value)
        assertEquals(ImagineHeaderState(), launcher.headerState)
        assertNull(editVm.summaryResponse.value)

        // Text that already starts with "me " gets no second prefix, and a null second field
        // passes through.
        meSuccess(ErrorInput("me dog", null))
        assertEquals(ErrorInput("me dog", null), vm.error.value)
        // Retry and existing inputs reach repository.request unchanged; an empty ImagineInput
        // clears it and still resets the images.
        meSuccess(RetryInput("p", "i"))
        assertEquals(RetryInput("p", "i"), vm.repository.request)
        meSuccess(ExistingInput("i", "p"))
        assertEquals(ExistingInput("i", "p"), vm.repository.request)
        meSuccess(ImagineInput())
        assertNull(vm.repository.request)
        assertEquals(EmptyImagesState, vm.repository.imagesState.value)
    }

    @Test
    fun meProfileResultForAnEditInputUpdatesTheScreen() {
        val launcher = launcher()
        // Results other than ImagineSuccess, for a creation input or an edit input, leave both
        // view models as they were and only set the header text to "Imagine".
        launcher.onMeProfileResult(ImagineResult(), ErrorInput("cat", null))
        launcher.onMeProfileResult(ImagineResult(), EditInput)
        idle()
        assertNull(vm.viewStatus)
        assertNull(vm.error.value)
        assertNull(editVm.summaryResponse.value)
        assertEquals("Imagine", launcher.headerState.text)

        // Only a success with EditInput writes "Add me" to editVm.summaryResponse, and the
        // creation view status stays null.
        launcher.onMeProfileResult(ImagineSuccess, EditInput)
        idle()
        assertEquals("Add me", editVm.summaryResponse.value)
        assertNull(vm.viewStatus)
    }

    @Test
    fun headerFollowsTheScreenAndNavigationStateInAnEditMode() {
        val launcher = launcher(ImagineCreationState(ImagineMode.EDIT_BACKDROP, ImagineNavigation.NESTED, ImagineActionType.ACTION_B))
        editVm.navState.value = ImagineScreenNavigationState.EditScreen(isEnabled = true, isConfirmed = false)
        launcher.updateScreen(ImagineUpdate(null, false))
        idle()
        var header = launcher.headerState
        assertEquals("New image", header.text)
        assertEquals(false, header.isActionEnabled)
        assertTrue(header.isMetaAIImportant && header.timestamp > 0)
        val secondary = header.secondaryButton!!
        assertEquals(listOf(ImagineEditPanel.PRIMARY_ON, ImagineEditPanel.PRIMARY_OFF, "Share", true),
            listOf(secondary.topPanel, secondary.bottomPanel, secondary.text, secondary.isEnabled))
        assertEquals(ImagineBackground.BACKGROUND_C, header.button!!.topBackground)
        assertEquals(2131900532, header.button!!.textRes)
        assertTrue((header.button!!.onClick as ImagineCreationLauncherClick).showsUndo)

        // Only navState changes here, with no updateScreen call, yet the header is rebuilt, so the
        // launcher keeps collecting navState.
        editVm.navState.value = ImagineScreenNavigationState.EditScreen(isEnabled = false, isConfirmed = true)
        idle()
        header = launcher.headerState
        assertEquals(ImagineEditPanel.SECONDARY_ON, header.secondaryButton!!.bottomPanel)
        assertEquals(2131900531, header.button!!.textRes)
        assertEquals(ImagineBackground.BACKGROUND_B, header.button!!.bottomBackground)

        // Setting screenState switches the text to "Edit image" and enables the action, and
        // textRes returns to 2131900532 even though isConfirmed is still true.
        editVm.screenState.value = ImagineEditState
        idle()
        header = launcher.headerState
        assertEquals("Edit image", header.text)
        assertEquals(true, header.isActionEnabled)
        assertEquals(2131900532, header.button!!.textRes)
    }

    @Test
    fun headerInTheCreationModesAndWithHiddenNavigation() {
        val state = ImagineCreationState(ImagineMode.CREATE, ImagineNavigation.NESTED, ImagineActionType.ACTION_D)
        val launcher = launcher(state, hidesNav = true)
        // A non-null image in the update gives the primary action hasSelection true, and hidden
        // navigation leaves no secondary button.
        launcher.updateScreen(ImagineUpdate("image", false))
        idle()
        assertNull(launcher.headerState.secondaryButton)
        assertTrue((launcher.headerState.button!!.onClick as ImagineCreationLauncherPrimaryAction).hasSelection)

        // The launcher reads the same mutable state on each update, so changing mode changes the
        // action type it builds; a null image gives hasSelection false.
        state.mode = ImagineMode.ALTERNATE
        editVm.screenState.value = ImagineEditState
        editVm.navState.value = ImagineScreenNavigationState.EditScreen(isEnabled = true, isConfirmed = true)
        launcher.updateScreen(ImagineUpdate(null, true))
        idle()
        val header = launcher.headerState
        assertNull(header.secondaryButton)
        assertEquals(false, (header.button!!.onClick as ImagineCreationLauncherAlternateAction).hasSelection)

        // EDIT_BACKGROUND with navigation shown gives "Use image" and "Imagine" with the action
        // disabled, although editVm still holds the edit screen state that gave "Edit image" in
        // EDIT_BACKDROP.
        state.mode = ImagineMode.EDIT_BACKGROUND
        val shown = launcher(state)
        shown.updateScreen(ImagineUpdate(null, true))
        idle()
        assertEquals("Use image", shown.headerState.secondaryButton!!.text)
        assertEquals("Imagine", shown.headerState.text)
        assertEquals(false, shown.headerState.isActionEnabled)
    }

    @Test
    fun headerFailsOnAnUnknownActionButtonOrAMissingEditScreen() {
        val state = ImagineCreationState(ImagineMode.CREATE, ImagineNavigation.ROOT, ImagineActionType.TRAILING)
        // The TRAILING action button in CREATE mode makes the update fail, and its
        // IllegalStateException becomes failures[0].
        launcher(state).updateScreen(ImagineUpdate(null, false))
        idle()
        // EDIT mode with no navState set in this test fails with a NullPointerException, and the
        // header keeps its default.
        state.actionButton = ImagineActionType.ACTION_A
        state.mode = ImagineMode.EDIT
        val launcher = launcher(state)
        launcher.updateScreen(ImagineUpdate(null, false))
        idle()
        assertTrue(failures[0] is IllegalStateException)
        assertTrue(failures[1] is NullPointerException)
        assertEquals(ImagineHeaderState(), launcher.headerState)
    }
}
