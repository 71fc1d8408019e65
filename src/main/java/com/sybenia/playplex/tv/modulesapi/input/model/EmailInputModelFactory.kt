package com.sybenia.playplex.tv.modulesapi.input.model

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel
import com.sybenia.playplex.tv.modulesapi.input.KeyboardParams

/** Makes the model of an e-mail field, checked by the e-mail validator when [validationEnabled]. */
interface EmailInputModelFactory {
    fun create(
        imeOperation: InputModelImeOperation,
        validationEnabled: Boolean = true,
        clearErrorOnAction: Boolean = false,
        hideKeyboardOnPreviousAction: Boolean = false,
        keyboardParams: List<KeyboardParams> = emptyList()
    ): InputFieldModel
}
