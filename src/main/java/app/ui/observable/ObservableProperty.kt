/*
 * Keeps one layout state and mirrors it into a host's text layout. setValue stores the new state
 * and swaps the layout's child view when the state's class differs from the previous one. It then
 * pushes the state into whichever child matches. getValue returns the stored value as is, and
 * toString reports it.
 */
package app.ui.observable

import android.view.ViewGroup

abstract class ObservableProperty : Property {
    @JvmField
    var currentValue: Any? = null

    /**
     * The meta argument is ignored, so every caller gets the same stored value whatever metadata
     * it passes.
     */
    override fun getValue(meta: PropertyMeta<*>): Any? = currentValue

    override fun setValue(value: Any, meta: PropertyMeta<*>) {
        val old = currentValue
        currentValue = value
        // Both casts throw ClassCastException unless the concrete subclass is a
        // WdsTextLayoutHolder and every value passed in is a LayoutState, and currentValue has
        // already been replaced by the time either cast runs.
        val host = this@ObservableProperty as WdsTextLayoutHolder
        val newState = value as LayoutState
        // Rebuild the child view only when the kind of state changes, or on the first set
        if (old?.javaClass != newState::class.java) {
            // Nulling both view references together with removeAllViews keeps the lookup below
            // from reaching a view that is no longer attached, so an EmptyState leaves no child
            // and no reference.
            host.textLayout.apply {
                removeAllViews()
                contentStateView = null
                listStateView = null
                when (newState) {
                    is ContentState -> {
                        val params = layoutParams as ViewGroup.LayoutParams
                        // Reassigning layoutParams makes the new height take effect.
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                        contentStateView = LoadingView(ContextUtils.getContext(this@apply)).also {
                            addView(it)
                        }
                    }
                    is ListState -> {
                        val params = layoutParams as ViewGroup.LayoutParams
                        // The list fills its parent.
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams = params
                        listStateView = ListContentView(ContextUtils.getContext(this@apply)).also {
                            addView(it)
                        }
                    }
                    is EmptyState -> {
                        val params = layoutParams as ViewGroup.LayoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }
                }
            }
        }
        // This runs on every set, so two ContentState values in a row reuse the existing
        // LoadingView and only hand it the new state, while EmptyState has no view to update.
        host.textLayout.apply {
            val target: StateView? = when (newState) {
                is ContentState -> contentStateView
                is ListState -> listStateView
                is EmptyState -> null
                else -> null
            }
            target?.viewState = newState
        }
    }

    override fun toString(): String = "ObservableProperty(value=${currentValue.toString()})"
}
