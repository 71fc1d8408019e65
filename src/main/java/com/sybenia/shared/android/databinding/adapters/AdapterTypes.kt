package com.sybenia.shared.android.databinding.adapters

import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.EditText

/** How a ViewGroup hands focus to its children (ViewGroup.FOCUS_*). */
enum class DescendantFocusability(val value: Int) {
    BEFORE(ViewGroup.FOCUS_BEFORE_DESCENDANTS),
    AFTER(ViewGroup.FOCUS_AFTER_DESCENDANTS),
    BLOCKS(ViewGroup.FOCUS_BLOCK_DESCENDANTS),
}

/** The headers to send with an image request for a URL (e.g. authorisation for profile avatars). */
interface HttpHeadersProvider {
    fun getHeaders(url: String?): Map<String, String>
}

/** Told whether an image loaded. */
fun interface OnImageLoadedListener {
    fun onImageLoaded(loaded: Boolean)
}

/** Handles an editor action (IME action) of an EditText; true when consumed. */
fun interface OnEditableActionListener {
    fun onEditableAction(editText: EditText, actionId: Int, event: KeyEvent?): Boolean
}

/** Told when an animated visibility change starts. */
interface AnimatedVisibleCallback {
    fun onAnimation(visible: Boolean)
}
