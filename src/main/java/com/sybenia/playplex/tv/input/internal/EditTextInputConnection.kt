package com.sybenia.playplex.tv.input.internal

import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

/**
 * The input connection InputEditText hands to the keyboard: the field's own connection, wrapped so
 * the keyboard's calls pass through this type.
 */
internal class EditTextInputConnection(target: InputConnection?, mutable: Boolean) :
    InputConnectionWrapper(target, mutable)
