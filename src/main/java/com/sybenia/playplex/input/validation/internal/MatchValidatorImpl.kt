package com.sybenia.playplex.input.validation.internal

import com.sybenia.playplex.tv.modulesapi.input.validation.MatchValidator
import javax.inject.Inject

/**
 * Special validation for passwords.
 * Verifies whether the occurrences of the input are matching and whether the new password is the same as the current one.
 */
internal class MatchValidatorImpl @Inject constructor(): MatchValidator {
    override var hasErrorSubtitle: Boolean = false
        private set

    private val inputMap = mutableMapOf<String, String>()

    override var errorCode: MatchValidator.Error =
        MatchValidator.Error.UNMATCHED_PASSWORD

    override fun validate(inputExtra: String, input: String): Boolean {
        // Stored before checking, so a confirm check compares against the latest new password;
        // other keys are remembered but always pass.
        inputMap[inputExtra] = input
        var result = true

        when (inputExtra) {
            "EXTRA_NEW_PASSWORD" -> {
                errorCode = MatchValidator.Error.NEW_PASSWORD_SAME_AS_CURRENT
                // If no current password has been stored yet, the lookup is null and the new
                // password passes.
                result = input != inputMap["EXTRA_CURRENT_PASSWORD"]
            }
            "EXTRA_CONFIRM_PASSWORD" -> {
                errorCode = MatchValidator.Error.UNMATCHED_PASSWORD
                result = input == inputMap["EXTRA_NEW_PASSWORD"]
            }
        }

        return result
    }
}
