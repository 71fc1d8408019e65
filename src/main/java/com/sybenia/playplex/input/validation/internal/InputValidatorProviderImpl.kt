/*
 * Hands out the three validators as fixed singleton objects, so every provider instance, and every
 * field that takes a validator from it, shares the same email, password and empty checks.
 */
package com.sybenia.playplex.input.validation.internal

import com.sybenia.playplex.tv.modulesapi.input.validation.EmailValidator
import com.sybenia.playplex.tv.modulesapi.input.validation.EmptyValidator
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorProvider
import com.sybenia.playplex.tv.modulesapi.input.validation.PasswordValidator
import javax.inject.Inject

class InputValidatorProviderImpl @Inject constructor(): InputValidatorProvider {
    override val emailValidator: EmailValidator = EmailValidatorImpl
    override val passwordValidator: PasswordValidator = PasswordValidatorImpl
    override val emptyValidator: EmptyValidator = EmptyValidatorImpl
}
