/*
 * Recolors the folder name and dropdown chevron from the gallery dropdown state.
 */
package com.lanvedor.gallery.ui

import common.FlowLifecycle

suspend fun GalleryTabHostFragment.collectDropdownState() {
    FlowLifecycle.withLifecycle(
        this,
        galleryViewModel.dropdownState
    ).collect { state ->
        val color = if (state.isEnabled) textPrimaryColor else textTertiaryColor
        tvFolderName.setTextColor(color)
        ivDropdownChevron.setColorFilter(color)
    }
}
