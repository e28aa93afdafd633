package common

import android.app.Fragment
import android.content.Context
import android.os.Bundle
import app.ui.observable.CoroutineUtils
import com.meta.metaai.imagine.creation.impl.launcher.handleMEmuProfileSuccess
import com.meta.metaai.imagine.creation.impl.launcher.initViewModelsStep4
import com.meta.metaai.imagine.creation.impl.launcher.initViewModelsStep5
import com.meta.metaai.imagine.creation.impl.launcher.initViewModelsStep6
import com.meta.metaai.imagine.creation.impl.launcher.initViewModelsStep7
import com.meta.metaai.imagine.creation.impl.launcher.initViewModelsStep8
import com.meta.metaai.imagine.creation.impl.launcher.launchImagineCreationFlow
import com.meta.metaai.imagine.creation.impl.launcher.onScreenChangedInner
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
    val viewStateHolder = MutableStateFlow(ImagineHeaderState())
    val headerState: ImagineHeaderState get() = viewStateHolder.value

    /** The last value of each summary collector, by its index 0 to 4. */
    val summaries = arrayOfNulls<Any>(5)
    private var screenJob: Job? = null

    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Opens the creation flow screen in the container. */
    fun openCreationFlow(params: ContainerParams): Job = launchCoroutine { launchImagineCreationFlow(params) }

    /** Starts the collectors of the view models' summaries (steps 4 to 8). */
    fun initViewModels(): Job = launchCoroutine {
        initViewModelsStep4(this)
        initViewModelsStep5(this)
        initViewModelsStep6(this)
        initViewModelsStep7(this)
        initViewModelsStep8(this)
    }

    /** Applies the result of a "me" profile request made for the input. */
    fun onMeProfileResult(result: ImagineResult, input: ImagineInput): Job =
        launchCoroutine { handleMEmuProfileSuccess(result, input) }

    /** A change of top-level navigation: the header follows the edit view model under the new one. */
    fun updateScreen(navigation: ImagineTopLevelNav) {
        screenJob?.cancel()
        screenJob = launchCoroutine { onScreenChangedInner(navigation) }
    }

    fun onSummary(index: Int, value: Any?) {
        summaries[index] = value
    }

    fun launchScreen(params: ContainerParams, tag: String, action: ImagineCreationLauncherAction) {
        val screen = ImagineCreationScreen()
        screen.action = action
        params.fragmentManager.beginTransaction().add(params.containerId, screen, tag).commit()
    }
}

/** The creation flow's screen; it runs its action when it is created. */
class ImagineCreationScreen : Fragment() {
    var action: ImagineCreationLauncherAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        action?.invoke()
    }
}
