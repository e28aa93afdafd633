/*
 * Routes toolbar events to the gallery view model. Opening search calls onSearchOpen, query
 * changes and submissions both call searchMedia with the query, cancellation calls cancelSearch,
 * and FolderSelected passes its folder id to selectFolder.
 */
package com.lanvedor.gallery.ui

suspend fun GalleryTabHostFragment.collectToolbarEvents() {
    galleryViewModel.toolbarEvents.collect { event ->
        when (event) {
            is Searching -> onSearchOpen()
            is SearchQueryChanged -> galleryViewModel.searchMedia(event.query)
            is SearchQuerySubmitted -> galleryViewModel.searchMedia(event.query)
            is SearchCancelled -> galleryViewModel.cancelSearch()
            is FolderSelected -> galleryViewModel.selectFolder(event.folderId)
            is FolderSelectedExternal -> { }
            is MoreOptionsClicked -> { }
        }
    }
}
