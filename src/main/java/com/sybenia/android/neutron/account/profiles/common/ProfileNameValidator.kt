package com.sybenia.android.neutron.account.profiles.common

import javax.inject.Inject

/**
 * Checks a profile name as it is typed: at most [MAX_CHARACTERS] characters, and letters, digits,
 * spaces and the punctuation names are written with ( ' - . ) only. An empty name is no error,
 * but the forms do not submit it.
 */
class ProfileNameValidator @Inject constructor() {

    fun validate(profileName: String): ValidationResult =
        when {
            profileName.length > MAX_CHARACTERS -> ValidationResult.TooManyCharacters(profileName)
            profileName.any { !it.isLetterOrDigit() && it !in ALLOWED_PUNCTUATION } -> ValidationResult.ForbiddenCharacter(profileName)
            else -> ValidationResult.Success(profileName)
        }

    /** The outcome of [validate], with the name it was made for. */
    sealed class ValidationResult(open val profileName: String) {
        data class Success(override val profileName: String) : ValidationResult(profileName)
        data class TooManyCharacters(override val profileName: String) : ValidationResult(profileName)
        data class ForbiddenCharacter(override val profileName: String) : ValidationResult(profileName)
    }

    private companion object {
        const val MAX_CHARACTERS = 20
        const val ALLOWED_PUNCTUATION = " '-."
    }
}
