package com.ralleria.android.neutron.account.signup.validation

import android.util.Patterns
import com.ralleria.android.neutron.account.commons.error.InvalidFormatError
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import javax.inject.Inject

/**
 * Checks the sign-up form's fields: an e-mail address, and a password of at least
 * [MIN_PASSWORD_LENGTH] characters. Answers null when both pass, else an [InvalidFormatError]
 * with each field's result.
 */
class ValidateSignUpFieldsUseCase @Inject constructor() {
    fun execute(email: String, password: String): ValidationError? {
        val emailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        val passwordValid = password.length >= MIN_PASSWORD_LENGTH
        return if (emailValid && passwordValid) null else InvalidFormatError(FieldType.EMAIL to emailValid, FieldType.PASSWORD to passwordValid)
    }

    private companion object {
        const val MIN_PASSWORD_LENGTH = 8
    }
}
