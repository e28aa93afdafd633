package com.meta.metaai.imagine.creation.impl.launcher

import common.ImagineCreationLauncher
import common.ScopeChecks
import kotlinx.coroutines.CoroutineScope

/**
 * Starts collecting the first summary flow.
 */
internal suspend fun ImagineCreationLauncher.initViewModelsStep4(scope: CoroutineScope) {
    ScopeChecks.checkActive(scope)
    // The collector suspends while collecting, so it is launched rather than called directly.
    launchCoroutine { collectSummaryFlowOne() }
}
