/*
 * Turns a failed input validator from the account-edit form into the text to show. Password-match
 * failures take their titles from the two alert specs, and every other validator goes to the
 * shared InputValidatorErrorMessageMapper.
 */
package com.sybenia.playplex.tv.account.edit.internal.validator

import com.sybenia.playplex.tv.account.edit.internal.alert.spec.NewPasswordSameAsCurrentSpec
import com.sybenia.playplex.tv.account.edit.internal.alert.spec.UnmatchedPasswordSpec
import com.sybenia.playplex.tv.modulesapi.input.InputValidator
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper
import com.sybenia.playplex.tv.modulesapi.input.validation.MatchValidator
import javax.inject.Inject

class AccountEditInputErrorMessage @Inject internal constructor(
    private val newPasswordSameAsCurrentSpec: NewPasswordSameAsCurrentSpec,
    private val unmatchedPasswordSpec: UnmatchedPasswordSpec,
    private val inputValidatorErrorMessageMapper: InputValidatorErrorMessageMapper,
) {

    /**
     * Only MatchValidator is resolved here. Any other validator type falls through to the shared
     * mapper, so the shared mapper's wording applies to it.
     */
    fun getErrorMessage(inputValidator: InputValidator): CharSequence = when (inputValidator) {
        is MatchValidator -> {
            // This inner when is used as a value, so it must name every errorCode value to
            // compile. Adding a MatchValidator.Error value therefore needs a branch here.
            when (inputValidator.errorCode) {
                MatchValidator.Error.UNMATCHED_PASSWORD -> unmatchedPasswordSpec.errorTitle
                MatchValidator.Error.NEW_PASSWORD_SAME_AS_CURRENT -> newPasswordSameAsCurrentSpec.errorTitle
            }
        }
        else -> inputValidatorErrorMessageMapper.map(inputValidator)
    }
}
