/*
 * Small objects that carry the launcher into callbacks. The summary collector forwards each flow
 * value to onSummary under its index, and the action runs from the screen's onCreate. The click
 * holders only keep their values.
 */
package common

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of a summary flow to the launcher, tagged with the collector's index. */
class ImagineCreationLauncherSummary(val launcher: ImagineCreationLauncher, val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Runs in the collecting coroutine, so values arrive in the flow's order and the last one
        // stays in the slot.
        launcher.onSummary(index, value)
    }
}

/** A launcher action chosen by its index; 15 initialises the creation flow's view models. */
class ImagineCreationLauncherAction(val launcher: ImagineCreationLauncher, val index: Int) : () -> Unit {
    override fun invoke() {
        // Any other index does nothing.
        if (index == 15) launcher.initViewModels()
    }
}

/** The header's secondary button click. */
class ImagineCreationLauncherNav(val launcher: ImagineCreationLauncher, val isAlternate: Boolean)

/** The main button click in the creation mode. */
class ImagineCreationLauncherPrimaryAction(
    val launcher: ImagineCreationLauncher,
    val screenState: ImagineScreenState,
    val hasSelection: Boolean,
)

/** The main button click in the alternate mode. */
class ImagineCreationLauncherAlternateAction(
    val launcher: ImagineCreationLauncher,
    val screenState: ImagineScreenState,
    val hasSelection: Boolean,
)

/** The main button click in the edit modes; showsUndo tells whether it undoes. */
class ImagineCreationLauncherClick(val launcher: ImagineCreationLauncher, val showsUndo: Boolean)
