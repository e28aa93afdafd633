/*
 * Gates a flow on the fragment's started state. Each change of viewStarted cancels the current
 * collection, and when the value is started it begins a new collection of the flow from scratch.
 */
package common

import com.lanvedor.gallery.ui.GalleryTabHostFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

object FlowLifecycle {

    /** The flow's values while the fragment's view is at least started; none while it is stopped. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> withLifecycle(fragment: GalleryTabHostFragment, flow: Flow<T>): Flow<T> =
        fragment.viewStarted.flatMapLatest { started -> if (started) flow else emptyFlow() }
}
