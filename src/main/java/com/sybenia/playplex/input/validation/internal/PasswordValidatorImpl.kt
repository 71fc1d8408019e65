/*
 * Accepts a password of at least six characters that contains a digit, a lowercase and an
 * uppercase ASCII letter; inputExtra is ignored.
 */
package com.sybenia.playplex.input.validation.internal

import com.sybenia.playplex.tv.modulesapi.input.validation.PasswordValidator

object PasswordValidatorImpl : PasswordValidator {

    /**
     * Only lookaheads, so a match at position zero checks the whole string: "abcD1x" passes,
     * "abcdef1" fails for lacking an uppercase letter.
     */
    private val passwordRegex = Regex("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])")
    private const val MINIMUM_LENGTH = 6

    override fun validate(inputExtra: String, input: String): Boolean {
        return input.length >= MINIMUM_LENGTH && passwordRegex.containsMatchIn(input)
    }
}
