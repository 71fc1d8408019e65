/*
 * Callback receiving an EditText and its new selection start and end offsets.
 */
package com.sybenia.playplex.tv.input.internal

import android.widget.EditText

interface OnSelectionChangedListener {
    fun onSelectionChanged(editText: EditText, selectionStart: Int, selectionEnd: Int);
}
