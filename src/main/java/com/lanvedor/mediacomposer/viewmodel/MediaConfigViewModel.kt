/*
 * Adds three configuration flows to the media view model: an event flow that replays its latest
 * event to each new collector, plus a flag set and a key-value map that both start empty.
 */
package com.lanvedor.mediacomposer.viewmodel

import com.lanvedor.gallery.ui.MediaViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

sealed interface MediaConfigEvent {
    data object ConfigReady : MediaConfigEvent
}

/** The media view model that also carries the composer's configuration. */
class MediaConfigViewModel : MediaViewModel() {
    val configEvents = MutableSharedFlow<MediaConfigEvent>(replay = 1)
    val configFlags = MutableStateFlow<Set<String>>(emptySet())
    val configStates = MutableStateFlow<Map<String, String>>(emptyMap())
}
