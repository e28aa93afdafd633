package com.meta.metaai.imagine.creation.impl.launcher

import common.ImagineCreationLauncher
import common.ImagineCreationLauncherSummary
import common.ScopeChecks
import kotlinx.coroutines.CoroutineScope

/**
 * Starts collecting the edit view model's summary response.
 */
internal suspend fun ImagineCreationLauncher.initViewModelsStep8(scope: CoroutineScope) {
    ScopeChecks.checkActive(scope)
    launchCoroutine {
        val vm = editViewModel
        // Index 4 marks the edit view model's response, the only collector here reading
        // editViewModel.
        vm.summaryResponse.collect(ImagineCreationLauncherSummary(this@initViewModelsStep8, 4))
    }
}
