/*
 * Accepts an input only when it has at least one character; inputExtra is ignored.
 */
package com.sybenia.playplex.tv.profile.internal.utils

import com.sybenia.playplex.tv.modulesapi.input.InputValidator

object EmptyValidator : InputValidator {
    override fun validate(
        inputExtra: String,
        input: String
    ): Boolean {
        return input.isNotEmpty()
    }
}
