package com.sybenia.playplex.tv.modulesapi.input

/**
 * Makes the view model of an input field. [onShowError] gives the message for a failed
 * validator; [onFullScreenError] shows it full screen when the model asks for that.
 */
interface InputFieldViewModelFactory {
    fun create(
        model: InputFieldModel,
        onShowError: (InputValidator) -> CharSequence,
        onFullScreenError: ((InputValidator) -> Unit)? = null,
        defaultErrorText: CharSequence = "",
        selectAllOnError: Boolean = false
    ): InputFieldViewModel
}
