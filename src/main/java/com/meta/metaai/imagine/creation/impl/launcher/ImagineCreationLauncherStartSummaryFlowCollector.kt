/*
 * Launches collectSummaryFlow in the launcher's scope, not the scope passed in, so the collector
 * outlives the caller's coroutine. A caller scope that is already cancelled launches nothing.
 */
package com.meta.metaai.imagine.creation.impl.launcher

import common.ImagineCreationLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Starts collecting the first summary flow.
 */
internal suspend fun ImagineCreationLauncher.startSummaryFlowCollector(scope: CoroutineScope) {
    scope.ensureActive()
    // The collector suspends while collecting, so it is launched rather than called directly.
    launchCoroutine { collectSummaryFlow() }
}
