/*
 * Message types for the gallery screen: sealed event families for the grid, toolbar and folder
 * dropdown, the actions sent to the media view model, and small values for items and dropdown,
 * picker, selection and tab state. FolderSelected belongs to both the toolbar and dropdown
 * families, so an exhaustive when over either family has to cover it.
 */
package com.lanvedor.gallery.ui

/** What the gallery grid reports. */
sealed interface GalleryEvent
data class ItemSelected(val item: MediaItem) : GalleryEvent
data class ItemsSelectionChanged(val items: List<MediaItem>) : GalleryEvent
data class SendMultiple(val items: List<MediaItem>) : GalleryEvent
data class SendSingle(val item: MediaItem) : GalleryEvent
/**
 * Data objects are single instances whose toString is their bare name, so they can be matched by
 * identity.
 */
data object CameraClicked : GalleryEvent
data object SettingsClicked : GalleryEvent

/** What the toolbar reports. */
sealed interface ToolbarEvent
data object Searching : ToolbarEvent
data class SearchQueryChanged(val query: String) : ToolbarEvent
data class SearchQuerySubmitted(val query: String) : ToolbarEvent
data object SearchCancelled : ToolbarEvent
data object FolderSelectedExternal : ToolbarEvent
data object MoreOptionsClicked : ToolbarEvent

/** What the folder dropdown reports. */
sealed interface DropdownEvent
data object OpenFolderPicker : DropdownEvent

/** A folder chosen in the toolbar or in the dropdown. */
data class FolderSelected(val folderId: String) : ToolbarEvent, DropdownEvent

/** What the gallery asks of the media view model. */
sealed interface MediaAction
data class ItemClicked(val mediaItem: MediaItem, val isImported: Boolean, val preconfiguredItem: MediaItem?) : MediaAction
/**
 * A null selectionOrder is a different value from an empty list.
 */
data class SelectionChanged(
    val items: List<MediaItem>,
    val isImported: Boolean,
    val preconfiguredItems: Map<MediaItem, MediaItem>,
    val selectionOrder: List<Int>?,
) : MediaAction
data class SelectionConfirmed(val items: List<MediaItem>, val isImported: Boolean, val preconfiguredItems: Map<MediaItem, MediaItem>) : MediaAction
data class ItemsSelected(val items: List<MediaItem>, val isImported: Boolean, val preconfiguredItems: Map<MediaItem, MediaItem>) : MediaAction

/**
 * Equality rests on uri alone, so two items with the same uri are one key in preconfiguredItems
 * and count as equal in selection lists.
 */
data class MediaItem(val uri: String)

data class DropdownState(val isEnabled: Boolean)

data class PickerOptions(val enforceQuality: Boolean)

data class SelectionState(val hasSelectionChange: Boolean, val selectedItems: List<MediaItem>)

enum class TabId { GALLERY, CAMERA }

enum class TabState { FOCUSED, UNFOCUSED }

data class TabStateChange(val tabId: TabId, val state: TabState)
