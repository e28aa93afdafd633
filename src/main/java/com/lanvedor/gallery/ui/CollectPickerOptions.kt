/*
 * Copies each emitted enforceQuality value into the fragment's shouldEnforceQuality field.
 */
package com.lanvedor.gallery.ui

suspend fun GalleryTabHostFragment.collectPickerOptions() {
    galleryViewModel.pickerOptions.collect { options ->
        shouldEnforceQuality = options.enforceQuality
    }
}
