package com.sybenia.playplex.tv.account.signup.internal

import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel

/** Whether the field holds no text yet. */
internal fun InputFieldViewModel.isEmpty(): Boolean = isEmpty

/** Runs [action] with the key code of each key pressed in the field. */
internal fun InputFieldViewModel.setOnKeyAction(action: (Int) -> Unit) {
    onKeyAction = action
}
