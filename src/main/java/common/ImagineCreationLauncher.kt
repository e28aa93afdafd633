/*
 * Opens the creation screen in a container and keeps the launcher in step with its view models.
 * The screen's action, for index 15, calls initViewModels, which starts five collectors that each
 * write one flow into a slot of summaries; updateScreen keeps one edit screen collector running at
 * a time. Everything runs in the launcher's own scope, whose SupervisorJob keeps one failed
 * coroutine from cancelling the others.
 */
package common

import android.app.Fragment
import android.content.Context
import android.os.Bundle
import app.ui.observable.CoroutineUtils
import com.meta.metaai.imagine.creation.impl.launcher.handleMEmuProfileSuccess
import com.meta.metaai.imagine.creation.impl.launcher.startSummaryFlowCollector
import com.meta.metaai.imagine.creation.impl.launcher.startSummaryFlowSecondCollector
import com.meta.metaai.imagine.creation.impl.launcher.startSummaryFlowThirdCollector
import com.meta.metaai.imagine.creation.impl.launcher.startSummaryResponseCollector
import com.meta.metaai.imagine.creation.impl.launcher.startEditSummaryResponseCollector
import com.meta.metaai.imagine.creation.impl.launcher.launchImagineCreationFlow
import com.meta.metaai.imagine.creation.impl.launcher.collectEditScreenStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Opens the creation flow and keeps its header in step with the view models. */
class ImagineCreationLauncher(
    val context: Context,
    val viewModel: ImagineCreationViewModel,
    val editViewModel: ImagineEditViewModel,
    val state: ImagineCreationState = ImagineCreationState(),
    val hidesNav: Boolean = false,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + CoroutineUtils.MAIN.asCoroutineDispatcher()),
) {
    val headerStateFlow = MutableStateFlow(ImagineHeaderState())
    val headerState: ImagineHeaderState get() = headerStateFlow.value

    /** The last value of each summary collector, by its index 0 to 4. */
    val summaries = arrayOfNulls<Any>(5)
    private var screenJob: Job? = null

    /**
     * Launches in the launcher's scope, not the caller's, so cancelling a caller does not stop
     * what it started.
     */
    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Opens the creation flow screen in the container. */
    fun openCreationFlow(params: ContainerParams): Job = launchCoroutine { launchImagineCreationFlow(params) }

    /** Starts the collectors of the view models' summaries. */
    fun initViewModels(): Job = launchCoroutine {
        // The start calls only launch, so this coroutine ends after the fifth call while the
        // collectors keep running.
        startSummaryFlowCollector(this)
        startSummaryFlowSecondCollector(this)
        startSummaryFlowThirdCollector(this)
        startSummaryResponseCollector(this)
        startEditSummaryResponseCollector(this)
    }

    /** Applies the result of a "me" profile request made for the input. */
    fun onMeProfileResult(result: ImagineResult, input: ImagineInput): Job =
        launchCoroutine { handleMEmuProfileSuccess(result, input) }

    /** A change of top-level navigation: the header follows the edit view model under the new one. */
    fun updateScreen(navigation: ImagineTopLevelNav) {
        // Cancelling first keeps a collector for the old navigation from applying states after the
        // change. On the first call there is nothing to cancel.
        screenJob?.cancel()
        screenJob = launchCoroutine { collectEditScreenStates(navigation) }
    }

    fun onSummary(index: Int, value: Any?) {
        // index must be 0 to 4, the collectors' tags; any other value throws
        // ArrayIndexOutOfBoundsException.
        summaries[index] = value
    }

    fun launchScreen(params: ContainerParams, tag: String, action: ImagineCreationLauncherAction) {
        val screen = ImagineCreationScreen()
        screen.action = action
        // commit schedules the add rather than running it, so the action runs later, in the
        // screen's onCreate.
        params.fragmentManager.beginTransaction().add(params.containerId, screen, tag).commit()
    }
}

/** The creation flow's screen; it runs its action when it is created. */
class ImagineCreationScreen : Fragment() {
    var action: ImagineCreationLauncherAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen recreated from saved state is a new instance with a null action, so nothing
        // runs then.
        action?.invoke()
    }
}
