/*
 * Passes each config flags value from the media view model, read through
 * FlowLifecycle.withLifecycle with this fragment, to onMediaConfigFlagsUpdated.
 */
package com.lanvedor.gallery.ui

import common.FlowLifecycle

suspend fun GalleryTabHostFragment.collectConfigFlags() {
    FlowLifecycle.withLifecycle(
        this,
        (mediaViewModel.value as com.lanvedor.mediacomposer.viewmodel.MediaConfigViewModel).configFlags
    ).collect { flags ->
        onMediaConfigFlagsUpdated(flags)
    }
}
