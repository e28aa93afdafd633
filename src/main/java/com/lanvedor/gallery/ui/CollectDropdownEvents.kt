/*
 * Handles dropdown events from the media view model. A folder-picker request shows a titled action
 * sheet, and a folder selection forwards its folder id to SharedFolderEventBus.
 */
package com.lanvedor.gallery.ui

suspend fun GalleryTabHostFragment.collectDropdownEvents() {
    mediaViewModel.value.dropdownEvents.collect { event ->
        when (event) {
            is OpenFolderPicker -> {
                // The sheet is shown on the parent fragment manager under the tag
                // FolderPickerBottomSheet.
                WDSActionSheetFragment.Builder()
                    .title("Select folder")
                    .show(parentFragmentManager, "FolderPickerBottomSheet")
            }
            is FolderSelected -> {
                SharedFolderEventBus.requestChangeFolder(event.folderId)
            }
        }
    }
}
