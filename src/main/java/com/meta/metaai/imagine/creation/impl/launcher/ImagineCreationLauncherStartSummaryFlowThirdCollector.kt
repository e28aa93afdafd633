/*
 * Launches a collector that writes each value of the third summary flow into summaries[2]. As a
 * state flow, it delivers its current value, which starts as null, straight away.
 */
package com.meta.metaai.imagine.creation.impl.launcher

import common.ImagineCreationLauncher
import common.ImagineCreationLauncherSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Starts collecting the third summary flow.
 */
internal suspend fun ImagineCreationLauncher.startSummaryFlowThirdCollector(scope: CoroutineScope) {
    // A cancelled caller scope throws here, so nothing is launched.
    scope.ensureActive()
    launchCoroutine {
        // Index 2 marks the third summary flow among the collectors sharing
        // ImagineCreationLauncherSummary.
        viewModel.summaryFlowThird.collect(ImagineCreationLauncherSummary(this@startSummaryFlowThirdCollector, 2))
    }
}
