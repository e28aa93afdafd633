package com.meta.metaai.imagine.creation.impl.launcher

import common.ImagineCreationLauncher
import common.ImagineCreationLauncherSummary
import common.ScopeChecks
import kotlinx.coroutines.CoroutineScope

/**
 * Starts collecting the view model's summary response.
 */
internal suspend fun ImagineCreationLauncher.initViewModelsStep7(scope: CoroutineScope) {
    ScopeChecks.checkActive(scope)
    launchCoroutine {
        val vm = viewModel
        // Index 3 marks the view model's summary response among the collectors sharing
        // ImagineCreationLauncherSummary.
        vm.summaryResponse.collect(ImagineCreationLauncherSummary(this@initViewModelsStep7, 3))
    }
}
