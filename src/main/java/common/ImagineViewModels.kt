/*
 * Keeps the state of the creation and edit view models in fields and flows. Setters replace the
 * current value, so each one holds only the latest. The summary flows start as null, and the
 * launcher's collectors copy every new value into its summaries.
 */
package common

import kotlinx.coroutines.flow.MutableStateFlow

/** The creation's status and images as the generation left them. */
class ImagineRepository {
    var status = ImagineStatus.CREATED
    val imagesState = MutableStateFlow<Any>(EmptyImagesState)

    /** The generation request handed on last (retry or replace); null after a reset. */
    var request: ImagineInput? = null
}

/** The creation flow's view model. */
class ImagineCreationViewModel(val repository: ImagineRepository = ImagineRepository()) {
    var viewStatus: Any? = null
    val error = MutableStateFlow<ErrorInput?>(null)
    val summaryFlow = MutableStateFlow<Any?>(null)
    val summaryFlowSecond = MutableStateFlow<Any?>(null)
    val summaryFlowThird = MutableStateFlow<Any?>(null)
    val summaryResponse = MutableStateFlow<Any?>(null)

    fun setStatus(status: Any) {
        viewStatus = status
    }

    /**
     * Case-sensitive, and the space is required: "me now" matches, while "me" and "Me now" do not.
     */
    fun isMeMessage(message: String): Boolean = message.startsWith("me ")

    fun showError(title: String?, subtitle: String?, message: String, key: String?) {
        // An equal ErrorInput, with the same message and key, changes nothing observable, since a
        // state flow skips equal values.
        error.value = ErrorInput(message, key)
    }

    fun retry(prompt: String, imageId: String?) {
        repository.request = RetryInput(prompt, imageId)
    }

    fun replace(imageId: String, prompt: String?) {
        // The image goes in first here, unlike retry, where the prompt does.
        repository.request = ExistingInput(imageId, prompt)
    }

    fun reset() {
        repository.request = null
    }
}

/** The edit screen's view model. */
class ImagineEditViewModel {
    val summaryResponse = MutableStateFlow<String?>(null)
    val screenState = MutableStateFlow<ImagineScreenState>(ImagineNavState)
    val navState = MutableStateFlow<ImagineScreenNavigationState.EditScreen?>(null)

    /** Ends the edit with the given response. */
    fun finish(response: String) {
        summaryResponse.value = response
    }
}
