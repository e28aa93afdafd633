/*
 * Collects config events from the media view model after casting it to MediaConfigViewModel, and
 * the cast throws if it is another type.
 */
package com.lanvedor.gallery.ui

suspend fun GalleryTabHostFragment.collectConfigEvents() {
    (mediaViewModel.value as com.lanvedor.mediacomposer.viewmodel.MediaConfigViewModel)
        .configEvents.collect { event ->
        when (event) {
            is com.lanvedor.mediacomposer.viewmodel.MediaConfigEvent.ConfigReady -> { }
        }
    }
}
