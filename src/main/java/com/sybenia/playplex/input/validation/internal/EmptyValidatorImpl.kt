package com.sybenia.playplex.input.validation.internal

import com.sybenia.playplex.tv.modulesapi.input.validation.EmptyValidator

/**
 * As the name suggests, to be used by mandatory inputs.
 */
object EmptyValidatorImpl : EmptyValidator {
    override fun validate(inputExtra: String, input: String): Boolean {
        // Whitespace-only input counts as not empty and passes.
        return input.isNotEmpty()
    }
}
