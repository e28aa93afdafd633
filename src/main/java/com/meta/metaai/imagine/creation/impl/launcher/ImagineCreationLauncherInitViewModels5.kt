package com.meta.metaai.imagine.creation.impl.launcher

import common.ImagineCreationLauncher
import common.ImagineCreationLauncherSummary
import common.ScopeChecks
import kotlinx.coroutines.CoroutineScope

/**
 * Starts collecting the second summary flow.
 */
internal suspend fun ImagineCreationLauncher.initViewModelsStep5(scope: CoroutineScope) {
    // Same pattern as step 4, on the second summary flow.
    ScopeChecks.checkActive(scope)
    launchCoroutine {
        val vm = viewModel
        // Index 1 separates this collector from the others sharing ImagineCreationLauncherSummary,
        // which use 0 to 4.
        vm.summaryFlowSecond.collect(ImagineCreationLauncherSummary(this@initViewModelsStep5, 1))
    }
}
