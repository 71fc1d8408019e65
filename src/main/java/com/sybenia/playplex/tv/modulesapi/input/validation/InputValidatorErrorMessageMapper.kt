package com.sybenia.playplex.tv.modulesapi.input.validation

import com.sybenia.playplex.tv.modulesapi.input.InputValidator

/** The error message to show for a failed validator. */
interface InputValidatorErrorMessageMapper {
    fun map(inputValidator: InputValidator): CharSequence
}
