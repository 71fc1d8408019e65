package com.sybenia.playplex.tv.modulesapi.input.validation

import com.sybenia.playplex.tv.modulesapi.input.InputValidator

/** Compares the password fields of a form with each other; [errorCode] tells which rule failed last. */
interface MatchValidator : InputValidator {
    val hasErrorSubtitle: Boolean
    val errorCode: Error

    enum class Error { UNMATCHED_PASSWORD, NEW_PASSWORD_SAME_AS_CURRENT }
}
