/*
 * Builds the InputFieldModel for a password field, where the caller chooses the extra key, hint,
 * IME action, error-clearing flags, validators and keyboard parameters, and the factory fixes the
 * input type. Unlike the email factory it takes no flag to turn validation off; an empty validator
 * list is swapped for the provider's password validator.
 */
package com.sybenia.playplex.input.model.internal

import android.text.InputType
import androidx.annotation.StringRes
import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel
import com.sybenia.playplex.tv.modulesapi.input.InputValidator
import com.sybenia.playplex.tv.modulesapi.input.KeyboardParams
import com.sybenia.playplex.tv.modulesapi.input.model.InputModelImeOperation
import com.sybenia.playplex.tv.modulesapi.input.model.PasswordInputModelFactory
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorProvider
import javax.inject.Inject

class PasswordInputModelFactoryImpl @Inject constructor(
    private val inputValidatorProvider: InputValidatorProvider
) : PasswordInputModelFactory {

    /**
     * The password variation is ORed into the text class, so the keyboard treats the field as
     * password text.
     */
    override fun create(
        extraKey: String,
        @StringRes hintResId: Int,
        imeOperation: InputModelImeOperation,
        clearErrorOnTextChanged: Boolean,
        clearErrorOnAction: Boolean,
        hideKeyboardOnPreviousAction: Boolean,
        validators: List<InputValidator>,
        keyboardParams: List<KeyboardParams>
    ) = InputFieldModel(
        extraKey = extraKey,
        hintRes = hintResId,
        inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT,
        imeOptions = imeOperation.action,
        clearErrorOnTextChanged = clearErrorOnTextChanged,
        clearErrorOnAction = clearErrorOnAction,
        hideKeyboardOnPreviousAction = hideKeyboardOnPreviousAction,
        validators = validators.provideIfEmpty(),
        keyboardParams = keyboardParams,
    )

    /**
     * Falls back to the default password validator when no validators are given.
     */
    private fun List<InputValidator>.provideIfEmpty() = ifEmpty {
        // A non-empty list replaces the default rather than adding to it: passing only the empty
        // validator leaves the field without the password rules.
        listOf(inputValidatorProvider.passwordValidator)
    }
}
