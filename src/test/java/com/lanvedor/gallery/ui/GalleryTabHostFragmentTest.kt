/*
 * Robolectric tests for GalleryTabHostFragment, hosted in the content view of a started Activity.
 * They push events into the gallery view model's flows with tryEmit and idle the main looper so
 * the fragment's collectors run. They then check what reached the media view model, the fragment's
 * fields and its views. actions reads the media view model's replay cache, so the actions emitted
 * so far can be compared as a list. Lifecycle tests stop the controller to check that states
 * emitted while stopped apply only after a restart.
 */
package com.lanvedor.gallery.ui

import android.app.Activity
import android.app.AlertDialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import com.lanvedor.mediacomposer.viewmodel.MediaConfigViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class GalleryTabHostFragmentTest {
    private lateinit var controller: ActivityController<Activity>
    private lateinit var fragment: GalleryTabHostFragment
    private val item = MediaItem("content://media/1")

    /**
     * Adds the fragment to android.R.id.content with commitNow. Idling lets its collectors start
     * before any test emits.
     */
    @Before
    fun setUp() {
        controller = Robolectric.buildActivity(Activity::class.java).setup()
        fragment = GalleryTabHostFragment()
        controller.get().fragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * replayCache holds up to the flow's replay count of the latest actions, not a live
     * subscription.
     */
    private val actions get() = fragment.mediaViewModel.value.actions.replayCache

    @Test
    fun galleryEventsReachTheMediaViewModel() {
        val gallery = fragment.galleryViewModel
        // This caption is the one expected in photoCaptions after the events run.
        fragment.currentCaption = "caption"
        // Six events give four media actions. The camera click adds none, and the settings click
        // only sets settingsOpened.
        listOf(ItemSelected(item), ItemsSelectionChanged(listOf(item)), SendMultiple(listOf(item)), SendSingle(item), CameraClicked, SettingsClicked)
            .forEach { gallery.eventFlow.tryEmit(it) }
        idle()
        assertEquals(
            listOf(
                ItemClicked(item, false, null),
                SelectionChanged(listOf(item), false, emptyMap(), null),
                SelectionConfirmed(listOf(item), false, emptyMap()),
                ItemsSelected(listOf(item), false, emptyMap()),
            ),
            actions,
        )
        assertEquals(listOf("caption"), gallery.photoCaptions.replayCache)
        assertTrue(gallery.settingsOpened.value)
    }

    @Test
    fun toolbarAndDropdownEvents() {
        val gallery = fragment.galleryViewModel
        // Both a changed and a submitted query set searchQuery. SearchCancelled clears it to null,
        // and a toolbar FolderSelected sets selectedFolder.
        gallery.toolbarEvents.tryEmit(Searching)
        gallery.toolbarEvents.tryEmit(SearchQueryChanged("cats"))
        idle()
        assertTrue(fragment.isSearchOpen)
        assertEquals("cats", gallery.searchQuery.value)
        gallery.toolbarEvents.tryEmit(SearchQuerySubmitted("dogs"))
        idle()
        assertEquals("dogs", gallery.searchQuery.value)
        gallery.toolbarEvents.tryEmit(SearchCancelled)
        gallery.toolbarEvents.tryEmit(FolderSelected("camera"))
        idle()
        assertNull(gallery.searchQuery.value)
        assertEquals("camera", gallery.selectedFolder.value)

        val media = fragment.mediaViewModel.value
        // A folder chosen from the media dropdown goes to SharedFolderEventBus, not to the
        // gallery's selectedFolder, which stays "camera". OpenFolderPicker shows the action sheet
        // in the parent fragment manager.
        media.dropdownEvents.tryEmit(FolderSelected("downloads"))
        media.dropdownEvents.tryEmit(OpenFolderPicker)
        idle()
        assertEquals("downloads", SharedFolderEventBus.requestedFolder.value)
        assertEquals("camera", gallery.selectedFolder.value)
        val sheet = fragment.parentFragmentManager.findFragmentByTag("FolderPickerBottomSheet") as WDSActionSheetFragment
        assertTrue(sheet.dialog.isShowing)
        assertEquals("Select folder", shadowOf(sheet.dialog as AlertDialog).title)
    }

    @Test
    fun statesReachTheScreenWhileStarted() {
        val gallery = fragment.galleryViewModel
        // A disabled dropdown tints both the folder name and the chevron with the tertiary colour,
        // the chevron through an SRC_ATOP filter.
        gallery.dropdownState.value = DropdownState(isEnabled = false)
        idle()
        assertEquals(fragment.textTertiaryColor, fragment.tvFolderName.currentTextColor)
        assertEquals(PorterDuffColorFilter(fragment.textTertiaryColor, PorterDuff.Mode.SRC_ATOP), fragment.ivDropdownChevron.colorFilter)

        controller.pause().stop()
        idle()
        // Enabled while stopped, the text keeps the tertiary colour until start, when it turns
        // primary.
        gallery.dropdownState.value = DropdownState(isEnabled = true)
        idle()
        assertEquals(fragment.textTertiaryColor, fragment.tvFolderName.currentTextColor)
        controller.start()
        idle()
        assertEquals(fragment.textPrimaryColor, fragment.tvFolderName.currentTextColor)

        val media = fragment.mediaViewModel.value as MediaConfigViewModel
        // Exactly FOLDER_LIMIT folders count as the limit being reached. An empty list clears it
        // again.
        media.folders.value = List(GalleryTabHostFragment.FOLDER_LIMIT) { "folder$it" }
        gallery.pickerOptions.value = PickerOptions(enforceQuality = true)
        media.configFlags.value = setOf("hd")
        media.configStates.value = mapOf("quality" to "hd")
        gallery.foldersState.value = listOf("camera")
        idle()
        assertTrue(fragment.isFolderLimitReached)
        assertTrue(fragment.shouldEnforceQuality)
        assertEquals(setOf("hd"), fragment.mediaConfigFlags)
        assertEquals(mapOf("quality" to "hd"), fragment.mediaConfigStates)
        assertEquals(listOf("camera"), fragment.folders)
        media.folders.value = emptyList()
        idle()
        assertFalse(fragment.isFolderLimitReached)
    }

    @Test
    fun anotherTabGainingFocusConfirmsAChangedSelectionOnceAlsoAfterARestart() {
        val gallery = fragment.galleryViewModel
        // With a changed selection, focusing the gallery tab only copies the selected items and
        // emits no action.
        fragment.mediaViewModel.value.selectionState.value = SelectionState(hasSelectionChange = true, selectedItems = listOf(item))
        gallery.stateChanges.tryEmit(TabStateChange(TabId.GALLERY, TabState.FOCUSED))
        idle()
        assertEquals(listOf(item), fragment.selectedItems)
        assertEquals(emptyList<MediaAction>(), actions)
        // Two focus events for the camera tab give a single SelectionConfirmed, and a further one
        // after a restart adds nothing.
        gallery.stateChanges.tryEmit(TabStateChange(TabId.CAMERA, TabState.FOCUSED))
        gallery.stateChanges.tryEmit(TabStateChange(TabId.CAMERA, TabState.FOCUSED))
        idle()
        assertEquals(listOf(SelectionConfirmed(listOf(item), false, emptyMap())), actions)

        controller.pause().stop()
        idle()
        controller.start()
        idle()
        gallery.stateChanges.tryEmit(TabStateChange(TabId.CAMERA, TabState.FOCUSED))
        idle()
        assertEquals(listOf(SelectionConfirmed(listOf(item), false, emptyMap())), actions)
    }
}
