/*
 * Launches a collector that writes each summary response of the view model into summaries[3].
 * Because the flow is a state flow, a response equal to the last one stored is not delivered
 * again.
 */
package com.meta.metaai.imagine.creation.impl.launcher

import common.ImagineCreationLauncher
import common.ImagineCreationLauncherSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Starts collecting the view model's summary response.
 */
internal suspend fun ImagineCreationLauncher.startSummaryResponseCollector(scope: CoroutineScope) {
    scope.ensureActive()
    launchCoroutine {
        // Index 3 marks the view model's summary response among the collectors sharing
        // ImagineCreationLauncherSummary.
        viewModel.summaryResponse.collect(ImagineCreationLauncherSummary(this@startSummaryResponseCollector, 3))
    }
}
