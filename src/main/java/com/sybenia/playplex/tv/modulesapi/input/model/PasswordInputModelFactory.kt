package com.sybenia.playplex.tv.modulesapi.input.model

import androidx.annotation.StringRes
import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel
import com.sybenia.playplex.tv.modulesapi.input.InputValidator
import com.sybenia.playplex.tv.modulesapi.input.KeyboardParams

/**
 * Makes the model of a password field; with no [validators] the password validator checks it.
 * [extraKey] names the field for validators that compare fields.
 */
interface PasswordInputModelFactory {
    fun create(
        extraKey: String = "EXTRA_PASSWORD",
        @StringRes hintResId: Int,
        imeOperation: InputModelImeOperation = InputModelImeOperation.DONE,
        clearErrorOnTextChanged: Boolean = false,
        clearErrorOnAction: Boolean = false,
        hideKeyboardOnPreviousAction: Boolean = false,
        validators: List<InputValidator> = emptyList(),
        keyboardParams: List<KeyboardParams> = emptyList()
    ): InputFieldModel
}
