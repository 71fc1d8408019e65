package com.sybenia.playplex.tv.modulesapi.input

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes

/**
 * What an input field is: the key its validators know it by ([extraKey]), its hint, input type
 * and IME action, when it validates and clears its error, and how the device keyboard shows it.
 */
data class InputFieldModel(
    val extraKey: String,
    @StringRes val hintRes: Int,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val imeOptions: Int = EditorInfo.IME_ACTION_NEXT,
    val validationEnabled: Boolean = true,
    val clearErrorOnTextChanged: Boolean = false,
    val clearErrorOnAction: Boolean = false,
    val hideKeyboardOnPreviousAction: Boolean = false,
    /** A failed validation is also shown as a full-screen error. */
    val showFullscreenValidationError: Boolean = false,
    val validators: List<InputValidator> = emptyList(),
    val keyboardParams: List<KeyboardParams> = emptyList()
)
