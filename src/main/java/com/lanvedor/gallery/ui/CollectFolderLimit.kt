/*
 * Keeps the fragment's isFolderLimitReached in step with the media view model's folder list,
 * asking the gallery view model on every emission.
 */
package com.lanvedor.gallery.ui

suspend fun GalleryTabHostFragment.collectFolderLimit() {
    // Every emission recomputes isFolderLimitReached from the folder count, including an empty
    // list.
    mediaViewModel.value.folders.collect { folders ->
        isFolderLimitReached = galleryViewModel.isFolderLimitReached(folders.size)
    }
}
