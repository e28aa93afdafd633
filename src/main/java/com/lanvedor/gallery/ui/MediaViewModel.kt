/*
 * Routes every composer action through dispatch, which may adjust selectionState and then emits
 * the action on a shared flow that replays the last 16 actions to new collectors.
 */
package com.lanvedor.gallery.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The media composer's state that the gallery reads, and the actions it takes. */
open class MediaViewModel {
    val dropdownEvents = MutableSharedFlow<DropdownEvent>(extraBufferCapacity = 16)
    val folders = MutableStateFlow<List<String>>(emptyList())
    val selectionState = MutableStateFlow(SelectionState(false, emptyList()))
    val actions = MutableSharedFlow<MediaAction>(replay = 16)

    /** A confirmed selection no longer counts as changed. */
    fun dispatch(action: MediaAction) {
        // The flag is cleared before the emit, so a collector that reacts to SelectionConfirmed
        // already reads hasSelectionChange as false.
        if (action is SelectionConfirmed) selectionState.update { it.copy(hasSelectionChange = false) }
        actions.tryEmit(action)
    }
}

/** The gallery dispatches through the view model's lazy holder. */
fun Lazy<MediaViewModel>.dispatch(action: MediaAction) = value.dispatch(action)
