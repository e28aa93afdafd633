/*
 * Hands each folders state from the gallery view model to onFoldersStateChanged, collected through
 * a flow bound to this fragment's lifecycle.
 */
package com.lanvedor.gallery.ui

import common.FlowLifecycle

suspend fun GalleryTabHostFragment.collectFoldersState() {
    // Collection goes through FlowLifecycle.withLifecycle with this fragment, not directly.
    FlowLifecycle.withLifecycle(
        this,
        galleryViewModel.foldersState
    ).collect { state ->
        onFoldersStateChanged(state)
    }
}
