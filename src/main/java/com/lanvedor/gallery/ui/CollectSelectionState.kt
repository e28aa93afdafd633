/*
 * Mirrors the media selection state, setting hasSelectionChange first so it already holds the new
 * value when onSelectedItemsChanged runs.
 */
package com.lanvedor.gallery.ui

import common.FlowLifecycle

suspend fun GalleryTabHostFragment.collectSelectionState() {
    FlowLifecycle.withLifecycle(
        this,
        mediaViewModel.value.selectionState
    ).collect { state ->
        hasSelectionChange = state.hasSelectionChange
        onSelectedItemsChanged(state.selectedItems)
    }
}
