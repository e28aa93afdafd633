/*
 * Passes each config state from the media view model, read through FlowLifecycle.withLifecycle
 * with this fragment, to onConfigUpdated.
 */
package com.lanvedor.gallery.ui

import common.FlowLifecycle

suspend fun GalleryTabHostFragment.collectConfigStates() {
    FlowLifecycle.withLifecycle(
        this,
        (mediaViewModel.value as com.lanvedor.mediacomposer.viewmodel.MediaConfigViewModel).configStates
    ).collect { flags ->
        onConfigUpdated(flags)
    }
}
