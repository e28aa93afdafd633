/*
 * Pairs the edit view model's screen and navigation states and applies each pair under the given
 * top-level navigation. Both flows always hold a value, so the first pair, ImagineNavState and
 * null, applies at once.
 */
package com.meta.metaai.imagine.creation.impl.launcher

import common.ImagineCreationLauncher
import common.ImagineTopLevelNav
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Combines the edit view model's screen and navigation state and applies every update.
 */
internal suspend fun ImagineCreationLauncher.collectEditScreenStates(
    currentTopLevelNav: ImagineTopLevelNav,
) {
    val vm = editViewModel
    val screenState = vm.screenState
    val navState = vm.navState

    // combine reapplies whenever either flow emits, once both have emitted at least once; collect
    // runs until both flows complete.
    combine(screenState, navState) { state, nav ->
        applyScreenState(state, nav, currentTopLevelNav)
    }.collect()
}
