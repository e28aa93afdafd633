package com.meta.metaai.imagine.creation.impl.launcher

import common.ContainerParams
import common.ImagineCreationLauncher
import common.ImagineCreationLauncherAction

/**
 * Opens the creation flow screen in the given container.
 */
internal suspend fun ImagineCreationLauncher.launchImagineCreationFlow(
    params: ContainerParams,
) {
    // The action wraps this launcher with index 15, and the tag is the fixed name
    // "ImagineCreationFlow".
    launchScreen(
        params = params,
        tag = "ImagineCreationFlow",
        action = ImagineCreationLauncherAction(this, 15),
    )
}
