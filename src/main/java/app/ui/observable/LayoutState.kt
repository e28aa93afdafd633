/*
 * Sealed set of layout states; only the empty state is a singleton object.
 */
package app.ui.observable

/** What the text layout shows: content, a list, or nothing. */
sealed interface LayoutState

class ContentState : LayoutState

class ListState : LayoutState

object EmptyState : LayoutState
