/*
 * Keeps the gallery screen's state in flows that the screen collects. Each action method writes
 * one flow, either by setting a state flow's value or by calling the non-suspending tryEmit on a
 * shared flow, so every method returns at once.
 */
package com.lanvedor.gallery.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The gallery tab's state and what its screen asks of it. */
class GalleryViewModel(private val folderLimit: Int) {
    val dropdownState = MutableStateFlow(DropdownState(isEnabled = true))
    val foldersState = MutableStateFlow<List<String>>(emptyList())
    val eventFlow = MutableSharedFlow<GalleryEvent>(extraBufferCapacity = 16)
    val toolbarEvents = MutableSharedFlow<ToolbarEvent>(extraBufferCapacity = 16)
    val pickerOptions = MutableStateFlow(PickerOptions(enforceQuality = false))
    val stateChanges = MutableSharedFlow<TabStateChange>(extraBufferCapacity = 16)
    val searchQuery = MutableStateFlow<String?>(null)
    val selectedFolder = MutableStateFlow<String?>(null)
    /**
     * Replays up to the 16 most recent captions, null ones included, to each new collector.
     */
    val photoCaptions = MutableSharedFlow<String?>(replay = 16)
    val settingsOpened = MutableStateFlow(false)

    /**
     * The limit counts as reached at equality: with a limit of 5, a count of 5 gives true and 4
     * gives false.
     */
    fun isFolderLimitReached(folderCount: Int) = folderCount >= folderLimit

    fun capturePhoto(caption: String?) {
        photoCaptions.tryEmit(caption)
    }

    fun openSettings() {
        settingsOpened.value = true
    }

    fun searchMedia(query: String) {
        searchQuery.value = query
    }

    fun cancelSearch() {
        searchQuery.value = null
    }

    fun selectFolder(folderId: String) {
        selectedFolder.value = folderId
    }
}
