package com.sybenia.playplex.tv.modulesapi.input

/** Told when the user confirms an input field (next or done), with its text and whether it passed validation. */
interface InputActionListener {
    fun onAction(inputText: String, hasPassedValidation: Boolean)
}
