package com.sybenia.playplex.tv.account.signup.internal.dagger

import android.content.res.Resources
import com.sybenia.playplex.tv.account.signup.R
import com.sybenia.playplex.tv.modulesapi.input.InputValidator
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper

/** The grown-up name field's only check is that it is filled: its error asks for the name. */
internal class GrownupNameInputFunction(private val resources: Resources) : (InputValidator) -> CharSequence {
    override fun invoke(inputValidator: InputValidator): CharSequence =
        resources.getString(R.string.tv_account_signup_entry_grownup_name)
}

/** The e-mail field shows the message of the check it failed. */
internal class EmailInputFunction(
    private val errorMessageMapper: InputValidatorErrorMessageMapper,
) : (InputValidator) -> CharSequence {
    override fun invoke(inputValidator: InputValidator): CharSequence = errorMessageMapper.map(inputValidator)
}

/** The password field shows the message of the check it failed. */
internal class PasswordInputFunction(
    private val errorMessageMapper: InputValidatorErrorMessageMapper,
) : (InputValidator) -> CharSequence {
    override fun invoke(inputValidator: InputValidator): CharSequence = errorMessageMapper.map(inputValidator)
}
