/*
 * Builds the InputFieldModel for an email field: a fixed extra key, hint and email text input
 * type, plus the caller's IME action, error and keyboard flags, with the provider's email
 * validator attached only when validation is enabled.
 */
package com.sybenia.playplex.input.model.internal

import android.text.InputType
import com.sybenia.playplex.input.model.R
import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel
import com.sybenia.playplex.tv.modulesapi.input.InputValidator
import com.sybenia.playplex.tv.modulesapi.input.KeyboardParams
import com.sybenia.playplex.tv.modulesapi.input.model.EmailInputModelFactory
import com.sybenia.playplex.tv.modulesapi.input.model.InputModelImeOperation
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorProvider
import javax.inject.Inject

class EmailInputModelFactoryImpl @Inject constructor(
    private val inputValidatorProvider: InputValidatorProvider
) : EmailInputModelFactory {

    companion object {
        /**
         * Fixed extraKey of every model this factory builds.
         */
        const val EXTRA_KEY = "INPUT_MODEL_EXTRA_EMAIL"
    }

    /**
     * Clearing the error on text change is fixed to false, so only clearErrorOnAction can clear a
     * validation error; validationEnabled feeds both the model and the validator list.
     */
    override fun create(
        imeOperation: InputModelImeOperation,
        validationEnabled: Boolean,
        clearErrorOnAction: Boolean,
        hideKeyboardOnPreviousAction: Boolean,
        keyboardParams: List<KeyboardParams>
    ) = InputFieldModel(
        extraKey = EXTRA_KEY,
        hintRes = R.string.input_model_email_hint,
        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT,
        imeOptions = imeOperation.action,
        validationEnabled = validationEnabled,
        clearErrorOnTextChanged = false,
        clearErrorOnAction = clearErrorOnAction,
        hideKeyboardOnPreviousAction = hideKeyboardOnPreviousAction,
        validators = validators(validationEnabled),
        keyboardParams = keyboardParams,
    )

    /**
     * When validation is off this yields an empty list, so the field carries no validators.
     */
    private fun validators(validationEnabled: Boolean): List<InputValidator> = if (validationEnabled) {
        listOf(inputValidatorProvider.emailValidator)
    } else {
        emptyList()
    }
}
