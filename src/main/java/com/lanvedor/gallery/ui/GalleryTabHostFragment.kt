/*
 * A fragment that starts a dozen collectors in one main-thread scope once its view exists and
 * cancels them all when the view is destroyed. The collectors copy view model flows into the
 * fields below. The media view model is made lazily, while the gallery view model gets the folder
 * limit at construction. viewStarted mirrors the started state, and the handlers store the latest
 * values, except the selection confirmation, which dispatches to the media view model.
 */
package com.lanvedor.gallery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.observable.CoroutineUtils
import com.lanvedor.mediacomposer.viewmodel.MediaConfigViewModel
import com.wewhatsapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The gallery tab: its folder dropdown, and the events and states it hands between its view models. */
class GalleryTabHostFragment : Fragment() {
    /**
     * Created on the first read of value, which for example collectFolderLimit does.
     */
    val mediaViewModel: Lazy<MediaViewModel> = lazy { MediaConfigViewModel() }
    val galleryViewModel = GalleryViewModel(FOLDER_LIMIT)
    val viewStarted = MutableStateFlow(false)
    var textPrimaryColor = 0
    var textTertiaryColor = 0
    lateinit var tvFolderName: TextView
    lateinit var ivDropdownChevron: ImageView
    var isFolderLimitReached = false
    var currentCaption: String? = null
    var shouldEnforceQuality = false
    var hasSelectionChange = false
    var isSearchOpen = false
    var selectedItems: List<MediaItem> = emptyList()
    var folders: List<String> = emptyList()
    var mediaConfigFlags: Set<String> = emptySet()
    var mediaConfigStates: Map<String, String> = emptyMap()
    private var viewScope: CoroutineScope? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.gallery_tab_host, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textPrimaryColor = resources.getColor(R.color.text_primary, null)
        textTertiaryColor = resources.getColor(R.color.text_tertiary, null)
        // The non-null assertion throws at once if the inflated layout lacks either id.
        tvFolderName = view.findViewById<TextView>(R.id.folder_name)!!
        ivDropdownChevron = view.findViewById<ImageView>(R.id.dropdown_chevron)!!
        // A fresh scope for each view, so collectors never outlive the view once onDestroyView
        // cancels it.
        val scope = CoroutineScope(CoroutineUtils.MAIN.asCoroutineDispatcher())
        viewScope = scope
        // Each collector gets its own coroutine because collect suspends until cancelled; run one
        // after another, the first would block the rest.
        listOf<suspend GalleryTabHostFragment.() -> Unit>(
            { collectGalleryEvents() }, { collectToolbarEvents() }, { collectDropdownEvents() },
            { collectDropdownState() }, { collectFolderLimit() }, { collectFoldersState() },
            { collectPickerOptions() }, { collectSelectionState() }, { collectStateChanges() },
            { collectConfigEvents() }, { collectConfigFlags() }, { collectConfigStates() },
        ).forEach { collector -> scope.launch { collector() } }
    }

    override fun onStart() {
        super.onStart()
        viewStarted.value = true
    }

    override fun onStop() {
        // Cleared before super.onStop, so the flag is already false while the base class stops.
        viewStarted.value = false
        super.onStop()
    }

    override fun onDestroyView() {
        // Cancelling stops every collector; nulling lets the next onViewCreated start clean and
        // makes a repeat call harmless.
        viewScope?.cancel()
        viewScope = null
        super.onDestroyView()
    }

    fun onMediaConfigFlagsUpdated(flags: Set<String>) {
        mediaConfigFlags = flags
    }

    fun onConfigUpdated(states: Map<String, String>) {
        mediaConfigStates = states
    }

    fun onFoldersStateChanged(folders: List<String>) {
        this.folders = folders
    }

    fun onSelectedItemsChanged(items: List<MediaItem>) {
        selectedItems = items
    }

    /** Hands the selection on once it has changed since it was last confirmed. */
    fun handlePickerSelectionConfirmed() {
        // The flag is cleared before dispatch, so a second call with no new change sends nothing;
        // with two items selected and a change pending, one SelectionConfirmed carries both, not
        // imported and with no preconfigured items.
        if (hasSelectionChange) {
            hasSelectionChange = false
            mediaViewModel.value.dispatch(SelectionConfirmed(selectedItems, isImported = false, preconfiguredItems = emptyMap()))
        }
    }

    fun onSearchOpen() {
        isSearchOpen = true
    }

    companion object {
        /**
         * Given to GalleryViewModel, whose check against the folder count sets
         * isFolderLimitReached.
         */
        const val FOLDER_LIMIT = 20
    }
}
