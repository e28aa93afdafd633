/*
 * Both views keep viewState as a plain stored property with no custom setter, null at first.
 */
package app.ui.observable

import android.content.Context
import android.view.View

/** A view that shows a layout state. */
interface StateView {
    var viewState: LayoutState?
}

/** Shows a content state. */
class LoadingView(context: Context) : View(context), StateView {
    override var viewState: LayoutState? = null
}

/** Shows a list state. */
class ListContentView(context: Context) : View(context), StateView {
    override var viewState: LayoutState? = null
}
