package com.meta.metaai.imagine.creation.impl.launcher

import common.ImagineCreationLauncher
import common.ImagineCreationLauncherSummary

/**
 * Collects the view model's first summary flow into the launcher.
 */
internal suspend fun ImagineCreationLauncher.collectSummaryFlow() {
    // Index 0 tags this collector; collect suspends until the flow completes.
    viewModel.summaryFlow.collect(ImagineCreationLauncherSummary(this, 0))
}
