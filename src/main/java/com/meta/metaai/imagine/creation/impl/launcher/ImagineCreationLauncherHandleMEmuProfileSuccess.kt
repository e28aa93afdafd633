package com.meta.metaai.imagine.creation.impl.launcher

import common.EditInput
import common.EmptyImagesState
import common.ErrorInput
import common.ExistingInput
import common.ImagineCreationLauncher
import common.ImagineInput
import common.ImagineResult
import common.ImagineStatus
import common.ImagineSuccess
import common.ImagineUpdate
import common.ReadyStatus
import common.RetryInput
import kotlinx.coroutines.flow.update

/**
 * Applies the outcome of a "me" profile request to the creation or edit view model.
 */
internal suspend fun ImagineCreationLauncher.handleMEmuProfileSuccess(
    result: ImagineResult,
    input: ImagineInput,
) {
    // An edit input always ends in the screen update at the bottom, whether the profile succeeded
    // or failed.
    val isSuccess = result is ImagineSuccess
    val isEditInput = input is EditInput

    if (isSuccess) {
        if (!isEditInput) {
            // Successful profile for a creation input: restart the generation with the given input
            val vm = viewModel
            // Status is reset and the images emptied before dispatching, so the retry, replace or
            // reset starts with no images.
            vm.setStatus(ReadyStatus)
            val repository = vm.repository
            repository.status = ImagineStatus.CREATED
            repository.imagesState.update { EmptyImagesState }

            when (input) {
                is ErrorInput -> {
                    val message = input.message
                    val key = input.value
                    // The message passes through unchanged when isMeMessage accepts it; otherwise
                    // it gets the "me " prefix.
                    val m = if (!vm.isMeMessage(message)) {
                        "me $message"
                    } else {
                        message
                    }
                    vm.showError(null, null, m, key)
                }
                is RetryInput -> {
                    vm.retry(input.first, input.second)
                }
                is ExistingInput -> {
                    vm.replace(input.first, input.second)
                }
                else -> {
                    vm.reset()
                }
            }
            // Creation inputs return here and never reach the screen update.
            return
        }

        // Successful profile for an edit input
        val editVm = editViewModel
        editVm.finish("Add me")
    } else {
        // Failed profile: only an edit input leads back to the screen
        if (!isEditInput) {
            // A failed profile on a creation input changes nothing.
            return
        }
    }

    // Reached whenever the input is an edit input
    updateScreen(ImagineUpdate(null, false))
}
