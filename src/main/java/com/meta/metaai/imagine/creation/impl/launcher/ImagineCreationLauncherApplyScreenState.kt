/*
 * Builds a full new header state in one pass from the launcher's state, context and headerState,
 * together with the given screen and navigation state. It derives a label, an enabled flag, a
 * title resource, an optional secondary button and the main action, then replaces
 * headerStateFlow's value with a copy of headerState. Nothing in the body suspends, but the
 * function must still be called from a coroutine.
 */
package com.meta.metaai.imagine.creation.impl.launcher

import android.content.Context
import common.ImagineAction
import common.ImagineActionType
import common.ImagineBackground
import common.ImagineCreationLauncher
import common.ImagineCreationLauncherAlternateAction
import common.ImagineCreationLauncherClick
import common.ImagineCreationLauncherNav
import common.ImagineCreationLauncherPrimaryAction
import common.ImagineEditPanel
import common.ImagineEditScreen
import common.ImagineEditState
import common.ImagineMode
import common.ImagineNavState
import common.ImagineNavigation
import common.ImagineScreenNavigationState
import common.ImagineScreenState
import common.ImagineTopLevelNav
import common.ImagineUpdate
import common.Timestamps

/**
 * Rebuilds the header state from the current screen and navigation state.
 */
internal suspend fun ImagineCreationLauncher.applyScreenState(
    screenState: ImagineScreenState,
    navState: ImagineScreenNavigationState.EditScreen?,
    navigation: ImagineTopLevelNav,
) {
    // Navigation must be an ImagineUpdate; any other type fails this cast.
    val update = navigation as ImagineUpdate
    // Any non-null selection counts; the flag goes only to the primary and alternate click
    // actions.
    val hasSelection = update.selection != null
    // Chooses the label's resource and is passed to ImagineCreationLauncherNav; nothing else here
    // reads it.
    val isAlternate = update.isAlternate

    // Alternate mode uses one fixed string resource; otherwise the action button picks it, and any
    // button outside ACTION_A to ACTION_D throws.
    val label = run {
        // Both are declared without values, and Kotlin requires every path to assign them before
        // getString, which is why the unmatched case must throw.
        val ctx: Context
        val resId: Int
        if (isAlternate) {
            ctx = context
            // state.actionButton is not read in this branch, so an unexpected button does not
            // throw in alternate mode.
            resId = 2131900504
        } else {
            when (state.actionButton) {
                ImagineActionType.ACTION_A -> { ctx = context; resId = 2131900481 }
                ImagineActionType.ACTION_B -> { ctx = context; resId = 2131900506 }
                ImagineActionType.ACTION_C -> { ctx = context; resId = 2131900490 }
                ImagineActionType.ACTION_D -> { ctx = context; resId = 2131900499 }
                else -> throw IllegalStateException("Unexpected action button")
            }
        }
        // Resolved once and used as both text arguments of the secondary button.
        ctx.getString(resId)
    }

    // A type check that feeds the enabled flag, the title and the secondary button.
    val isEditState = screenState is ImagineEditState
    // Enabled only in the edit state, outside EDIT_BACKGROUND mode and away from ROOT navigation.
    val isActionEnabled = isEditState &&
        state.mode != ImagineMode.EDIT_BACKGROUND &&
        state.navigation != ImagineNavigation.ROOT

    // For example, mode EDIT with navigation other than ROOT gives titleRes 2131900514 and an
    // enabled action in the edit state, but 2131900463 and a disabled action in any other screen
    // state.
    val mode = state.mode
    // Outside EDIT_BACKGROUND and away from ROOT, edit and other states get different titles;
    // otherwise one shared title is used.
    val titleRes = if (mode != ImagineMode.EDIT_BACKGROUND && state.navigation != ImagineNavigation.ROOT) {
        if (isEditState) 2131900514 else 2131900463
    } else {
        // Reached for EDIT_BACKGROUND or for ROOT navigation, whatever the screen state.
        2131900461
    }

    // No secondary button unless the mode is one of the four edit modes or the screen is in the
    // edit state.
    val secondaryButton = if (mode != ImagineMode.EDIT &&
        mode != ImagineMode.EMU_EDIT &&
        mode != ImagineMode.EDIT_BACKGROUND &&
        mode != ImagineMode.EDIT_BACKDROP &&
        !isEditState
    ) {
        // For example, a mode outside the four in a non-edit screen state gives null, while any
        // edit-state screen takes the else branch and then needs navState.
        null
    } else {
        // Here navState must be a non-null EditScreen; null or another type fails the cast.
        val isEnabled = (navState as ImagineScreenNavigationState.EditScreen).isEnabled
        // When disabled, both panels are SECONDARY_ON; when enabled, PRIMARY_ON and PRIMARY_OFF.
        ImagineEditScreen(
            null,
            if (isEnabled) ImagineEditPanel.PRIMARY_ON else ImagineEditPanel.SECONDARY_ON,
            if (isEnabled) ImagineEditPanel.PRIMARY_OFF else ImagineEditPanel.SECONDARY_ON,
            label,
            ImagineActionType.ACTION_C,
            ImagineActionType.SECONDARY,
            label,
            ImagineCreationLauncherNav(this, isAlternate),
            isEnabled,
        )
    }

    // Branches follow the declaration order of ImagineMode
    val screenAction = when (mode.ordinal) {
        // Ordinals 0 and 3 differ only in the click action; both use backgrounds A and B and the
        // same text.
        0 -> ImagineAction(
            ImagineBackground.BACKGROUND_A,
            ImagineBackground.BACKGROUND_B,
            ImagineEditPanel.PRIMARY_ON,
            null,
            null,
            ImagineActionType.ACTION_A,
            ImagineActionType.TRAILING,
            ImagineCreationLauncherPrimaryAction(this, screenState, hasSelection),
            2131900531,
        )
        // Any ordinal outside 0 to 5 reaches the else branch and throws.
        1, 2, 4, 5 -> {
            // The edit state always shows undo; the nav state shows it only in EDIT_BACKDROP or
            // EMU_EDIT while the edit screen is unconfirmed.
            val showsUndo = when (screenState) {
                // These cases are compared by equality with no else, so this when compiles only
                // while the two cover every ImagineScreenState; a new screen state needs a branch
                // here.
                ImagineEditState -> true
                // The && stops before the cast unless the mode is EDIT_BACKDROP or EMU_EDIT, so
                // other modes accept a null navState here; in those two modes a null navState
                // fails the cast.
                ImagineNavState ->
                    (mode == ImagineMode.EDIT_BACKDROP || mode == ImagineMode.EMU_EDIT) &&
                        !(navState as ImagineScreenNavigationState.EditScreen).isConfirmed
            }
            // Without undo the text is 2131900531, the same as at ordinals 0 and 3.
            val textRes = if (showsUndo) 2131900532 else 2131900531
            // Undo uses BACKGROUND_C for both drawables; otherwise A and B, as in the other
            // branches.
            val topDrawable = if (showsUndo) ImagineBackground.BACKGROUND_C else ImagineBackground.BACKGROUND_A
            // The click handler also receives showsUndo, matching the choice made for the
            // drawables and the text.
            ImagineAction(
                topDrawable,
                if (showsUndo) ImagineBackground.BACKGROUND_C else ImagineBackground.BACKGROUND_B,
                ImagineEditPanel.PRIMARY_ON,
                null,
                null,
                ImagineActionType.ACTION_A,
                ImagineActionType.TRAILING,
                ImagineCreationLauncherClick(this, showsUndo),
                textRes,
            )
        }
        // The alternate action receives the same screenState and hasSelection as the primary
        // action at ordinal 0.
        3 -> ImagineAction(
            ImagineBackground.BACKGROUND_A,
            ImagineBackground.BACKGROUND_B,
            ImagineEditPanel.PRIMARY_ON,
            null,
            null,
            ImagineActionType.ACTION_A,
            ImagineActionType.TRAILING,
            ImagineCreationLauncherAlternateAction(this, screenState, hasSelection),
            2131900531,
        )
        else -> throw NoWhenBranchMatchedException()
    }

    // hidesNav drops the secondary button whatever the mode; the timestamp is refreshed on every
    // apply.
    val newState = headerState.copy(
        secondaryButton = if (hidesNav) null else secondaryButton,
        button = screenAction,
        text = context.getString(titleRes),
        timestamp = Timestamps.now(),
        isActionEnabled = isActionEnabled,
        isMetaAIImportant = true,
    )
    // The whole header state is replaced in one assignment.
    headerStateFlow.value = newState
}
