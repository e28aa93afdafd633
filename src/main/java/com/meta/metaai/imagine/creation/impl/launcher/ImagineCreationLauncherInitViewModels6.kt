package com.meta.metaai.imagine.creation.impl.launcher

import common.ImagineCreationLauncher
import common.ImagineCreationLauncherSummary
import common.ScopeChecks
import kotlinx.coroutines.CoroutineScope

/**
 * Starts collecting the third summary flow.
 */
internal suspend fun ImagineCreationLauncher.initViewModelsStep6(scope: CoroutineScope) {
    ScopeChecks.checkActive(scope)
    launchCoroutine {
        val vm = viewModel
        // Index 2 marks the third summary flow among the collectors sharing
        // ImagineCreationLauncherSummary.
        vm.summaryFlowThird.collect(ImagineCreationLauncherSummary(this@initViewModelsStep6, 2))
    }
}
