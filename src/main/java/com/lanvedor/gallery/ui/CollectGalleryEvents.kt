/*
 * Turns gallery view model events into media view model dispatches, and sends camera and settings
 * clicks back to the gallery view model. Every dispatched selection is marked as not imported and
 * has no preconfigured items. Collection suspends until the flow ends or the calling coroutine is
 * cancelled.
 */
package com.lanvedor.gallery.ui

suspend fun GalleryTabHostFragment.collectGalleryEvents() {
    galleryViewModel.eventFlow.collect { event ->
        when (event) {
            is ItemSelected -> {
                mediaViewModel.dispatch(
                    ItemClicked(
                        mediaItem = event.item,
                        isImported = false,
                        preconfiguredItem = null,
                    )
                )
            }
            is ItemsSelectionChanged -> {
                // A selection change passes the whole current item list, and the null
                // selectionOrder passes no explicit ordering.
                mediaViewModel.dispatch(
                    SelectionChanged(
                        items = event.items,
                        isImported = false,
                        preconfiguredItems = emptyMap(),
                        selectionOrder = null,
                    )
                )
            }
            is SendMultiple -> {
                // SendMultiple confirms the full item list, while SendSingle below wraps its one
                // item in a list and dispatches ItemsSelected instead.
                mediaViewModel.dispatch(
                    SelectionConfirmed(
                        items = event.items,
                        isImported = false,
                        preconfiguredItems = emptyMap(),
                    )
                )
            }
            is SendSingle -> {
                mediaViewModel.dispatch(
                    ItemsSelected(
                        items = listOf(event.item),
                        isImported = false,
                        preconfiguredItems = emptyMap(),
                    )
                )
            }
            is CameraClicked -> {
                // The fragment's currentCaption is passed along with the capture request.
                galleryViewModel.capturePhoto(currentCaption)
            }
            is SettingsClicked -> {
                galleryViewModel.openSettings()
            }
        }
    }
}
