/*
 * Lets field models pick the email, password or empty validator.
 */
package com.sybenia.playplex.tv.modulesapi.input.validation

/** The shared validators. */
interface InputValidatorProvider {
    val emailValidator: EmailValidator
    val passwordValidator: PasswordValidator
    val emptyValidator: EmptyValidator
}
