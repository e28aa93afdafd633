/*
 * Launches a collector that writes each value of the second summary flow into summaries[1], unless
 * the caller's scope is already cancelled.
 */
package com.meta.metaai.imagine.creation.impl.launcher

import common.ImagineCreationLauncher
import common.ImagineCreationLauncherSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Starts collecting the second summary flow.
 */
internal suspend fun ImagineCreationLauncher.startSummaryFlowSecondCollector(scope: CoroutineScope) {
    // Same pattern as startSummaryFlowCollector, on the second summary flow.
    scope.ensureActive()
    // Inside the block this is the new coroutine's scope, so the launcher has to be named by the
    // labelled this.
    launchCoroutine {
        // Index 1 separates this collector from the others sharing ImagineCreationLauncherSummary,
        // which use 0 to 4.
        viewModel.summaryFlowSecond.collect(ImagineCreationLauncherSummary(this@startSummaryFlowSecondCollector, 1))
    }
}
