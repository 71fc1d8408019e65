package com.ralleria.android.neutron.account.commons.entity

import com.sybenia.playplex.input.validation.internal.PasswordValidatorImpl
import com.ralleria.android.neutron.modulesapi.account.FieldValidator
import javax.inject.Inject

/** A password passes the app's password rule, the one the input fields check as the user types. */
class PasswordFormatValidator @Inject constructor() : FieldValidator {
    override fun validate(value: String): Boolean = PasswordValidatorImpl.validate("password", value)
}
