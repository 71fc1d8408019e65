/*
 * Accepts an email only when the whole input matches PatternsCompat.EMAIL_ADDRESS; the inputExtra
 * key is ignored.
 */
package com.sybenia.playplex.input.validation.internal

import androidx.core.util.PatternsCompat
import com.sybenia.playplex.tv.modulesapi.input.validation.EmailValidator

object EmailValidatorImpl : EmailValidator {
    private val emailPattern = PatternsCompat.EMAIL_ADDRESS
    override fun validate(inputExtra: String, input: String): Boolean {
        return emailPattern.matcher(input).matches()
    }
}
