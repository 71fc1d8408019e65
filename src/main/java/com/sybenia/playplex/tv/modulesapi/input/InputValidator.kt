package com.sybenia.playplex.tv.modulesapi.input

/** Checks the text of an input field; [inputExtra] names the field. */
interface InputValidator {
    fun validate(inputExtra: String, input: String): Boolean
}
