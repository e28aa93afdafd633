/*
 * Confirms the picker selection when a tab other than the gallery becomes focused.
 */
package com.lanvedor.gallery.ui

import common.FlowLifecycle

suspend fun GalleryTabHostFragment.collectStateChanges() {
    FlowLifecycle.withLifecycle(
        this,
        galleryViewModel.stateChanges
    ).collect { stateChange ->
        val isGallery = stateChange.tabId == TabId.GALLERY
        // For example, a non-gallery tab reaching FOCUSED triggers confirmation, but a focused
        // gallery tab or any other state does nothing.
        if (!isGallery && stateChange.state == TabState.FOCUSED) {
            handlePickerSelectionConfirmed()
        }
    }
}
