/*
 * One process-wide state flow holds the latest requested folder id, null at first; requesting the
 * id it already holds emits nothing new.
 */
package com.lanvedor.gallery.ui

import kotlinx.coroutines.flow.MutableStateFlow

/** Carries a folder change asked for in one gallery screen to the others. */
object SharedFolderEventBus {
    val requestedFolder = MutableStateFlow<String?>(null)

    fun requestChangeFolder(folderId: String) {
        requestedFolder.value = folderId
    }
}
