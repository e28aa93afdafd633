/*
 * Types that the creation launcher, its header and its view models pass around. Inputs and results
 * are open classes with singleton and data subclasses, so callers tell them apart by type. The
 * header's buttons and text sit in immutable data classes, while ImagineCreationState holds
 * mutable fields.
 */
package common

import android.app.FragmentManager

/** A request to the creation flow; a plain one starts a new creation. */
open class ImagineInput

/** An input that edits an existing image. */
object EditInput : ImagineInput()

/** A creation that ended in an error: its message and the key it belongs to. */
data class ErrorInput(val message: String, val value: String?) : ImagineInput()

/** A creation to run again: the prompt and the image it started from. */
data class RetryInput(val first: String, val second: String?) : ImagineInput()

/** An existing image to replace: the image and the new prompt. */
data class ExistingInput(val first: String, val second: String?) : ImagineInput()

/** The outcome of a "me" profile request; a plain one is a failure. */
open class ImagineResult

/**
 * The only success result; as a singleton, checks can compare by identity or by type.
 */
object ImagineSuccess : ImagineResult()

/**
 * ImagineRepository starts with this status.
 */
enum class ImagineStatus { CREATED }

/** The view status of a creation that is ready to start. */
object ReadyStatus

/** The images of a creation when there are none. */
object EmptyImagesState

/** The top-level navigation the header is built for. */
interface ImagineTopLevelNav

/**
 * The one top-level navigation shown here; as a data class, an equal selection and flag make equal
 * values.
 */
data class ImagineUpdate(val selection: String?, val isAlternate: Boolean) : ImagineTopLevelNav

/**
 * Sealed, so a when over ImagineEditState and ImagineNavState needs no else branch.
 */
sealed interface ImagineScreenState

object ImagineEditState : ImagineScreenState

object ImagineNavState : ImagineScreenState

sealed interface ImagineScreenNavigationState {
    data class EditScreen(val isEnabled: Boolean, val isConfirmed: Boolean) : ImagineScreenNavigationState
}

/** Ordinals 0 and 3 are the creation modes; the edit modes sit at 1, 2, 4 and 5. */
enum class ImagineMode { CREATE, EDIT, EMU_EDIT, ALTERNATE, EDIT_BACKGROUND, EDIT_BACKDROP }

/**
 * ImagineCreationState starts at ROOT.
 */
enum class ImagineNavigation { ROOT, NESTED }

/**
 * ACTION_A is the starting action button of ImagineCreationState. ImagineEditScreen and
 * ImagineAction each take two of these values, a type and either a secondary type or a position.
 */
enum class ImagineActionType { ACTION_A, ACTION_B, ACTION_C, ACTION_D, SECONDARY, TRAILING }

enum class ImagineEditPanel { PRIMARY_ON, PRIMARY_OFF, SECONDARY_ON }

enum class ImagineBackground { BACKGROUND_A, BACKGROUND_B, BACKGROUND_C }

/** The header's secondary button. */
data class ImagineEditScreen(
    val icon: Any?,
    val topPanel: ImagineEditPanel,
    val bottomPanel: ImagineEditPanel,
    val text: String,
    val type: ImagineActionType,
    val secondaryType: ImagineActionType,
    val contentDescription: String,
    val onClick: ImagineCreationLauncherNav,
    val isEnabled: Boolean,
)

/** The header's main button. */
data class ImagineAction(
    val topBackground: ImagineBackground,
    val bottomBackground: ImagineBackground,
    val panel: ImagineEditPanel,
    val icon: Any?,
    val contentDescription: String?,
    val type: ImagineActionType,
    val position: ImagineActionType,
    val onClick: Any,
    val textRes: Int,
)

/** What the launcher's header shows. */
data class ImagineHeaderState(
    val secondaryButton: ImagineEditScreen? = null,
    val button: ImagineAction? = null,
    val text: String = "",
    val timestamp: Long = 0,
    val isActionEnabled: Boolean = false,
    val isMetaAIImportant: Boolean = false,
)

/** The launcher's current mode, navigation and action button. */
class ImagineCreationState(
    var mode: ImagineMode = ImagineMode.CREATE,
    var navigation: ImagineNavigation = ImagineNavigation.ROOT,
    var actionButton: ImagineActionType = ImagineActionType.ACTION_A,
)

/** Where a screen is opened: a fragment manager and the id of the container view. */
data class ContainerParams(val fragmentManager: FragmentManager, val containerId: Int)

/**
 * Wall-clock milliseconds since the epoch, which can jump when the device clock changes; the
 * timestamp of ImagineHeaderState defaults to 0 instead.
 */
object Timestamps {
    fun now(): Long = System.currentTimeMillis()
}
