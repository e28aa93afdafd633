/*
 * A frame layout that keeps its layoutState in an ObservableProperty object rather than a plain
 * field; that object also hands the layout back as textLayout.
 */
package app.ui.observable

import android.content.Context
import android.widget.FrameLayout

/**
 * Gives the property object a way back to the layout that owns it.
 */
interface WdsTextLayoutHolder {
    val textLayout: WdsTextLayout
}

/** The text component: its state view follows the LayoutState held in its observable property, which starts empty. */
class WdsTextLayout(context: Context) : FrameLayout(context) {
    var contentStateView: LoadingView? = null
    var listStateView: ListContentView? = null

    /**
     * Starting currentValue at EmptyState means a read of layoutState before any set returns
     * EmptyState instead of null.
     */
    private val state = object : ObservableProperty(), WdsTextLayoutHolder {
        override val textLayout: WdsTextLayout get() = this@WdsTextLayout
    }.apply { currentValue = EmptyState }

    var layoutState: LayoutState
        get() = state.getValue(META) as LayoutState
        set(value) = state.setValue(value, META)

    private companion object {
        // One META instance is shared by every layout and passed on each get and set.
        val META = PropertyMeta<LayoutState>("layoutState")
    }
}
