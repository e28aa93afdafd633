/*
 * Launches a collector in the launcher's own scope that stores every edit summary response in
 * summaries[4]. The scope passed in is only checked for cancellation first.
 */
package com.meta.metaai.imagine.creation.impl.launcher

import common.ImagineCreationLauncher
import common.ImagineCreationLauncherSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Starts collecting the edit view model's summary response.
 */
internal suspend fun ImagineCreationLauncher.startEditSummaryResponseCollector(scope: CoroutineScope) {
    scope.ensureActive()
    launchCoroutine {
        // Index 4 marks the edit view model's response, the only collector here reading
        // editViewModel.
        editViewModel.summaryResponse.collect(ImagineCreationLauncherSummary(this@startEditSummaryResponseCollector, 4))
    }
}
