/*
 * Turns a failed input validator into the error text shown to the user, handing off to one of
 * three injected message builders.
 */
package com.sybenia.playplex.input.validation.internal.error

import com.sybenia.playplex.tv.modulesapi.input.InputValidator
import com.sybenia.playplex.tv.modulesapi.input.validation.EmailValidator
import com.sybenia.playplex.tv.modulesapi.input.validation.EmptyValidator
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper
import com.sybenia.playplex.tv.modulesapi.input.validation.PasswordValidator
import javax.inject.Inject

class InputValidatorErrorMessageMapperImpl @Inject constructor(
    private val emailFormatErrorMessage: EmailFormatErrorMessage,
    private val passwordFormatErrorMessage: PasswordFormatErrorMessage,
    private val genericErrorMessage: GenericErrorMessage
) : InputValidatorErrorMessageMapper {
    override fun map(
        inputValidator: InputValidator
    ): CharSequence {
        // Kotlin checks each `is` branch in order, so a validator that implements both
        // EmailValidator and PasswordValidator gets the email message. An EmptyValidator, like any
        // type not listed, falls back to the generic message.
        return when (inputValidator) {
            is EmailValidator -> emailFormatErrorMessage()
            is PasswordValidator -> passwordFormatErrorMessage()
            is EmptyValidator -> genericErrorMessage()
            else -> genericErrorMessage()
        }
    }
}
