/*
 * EditText used by the input fields. It reports selection changes to an optional listener and
 * wraps its input connection in EditTextInputConnection. When it gains focus it scales up and
 * raises its elevation, and it restores both when focus leaves.
 */
package com.sybenia.playplex.tv.input.internal

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import com.sybenia.shared.android.databinding.adapters.bindViewPropertyAnimations

class InputEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {

    /**
     * Null means no listener; it is set through the onSelectionChanged binding adapter.
     */
    private var onSelectionChangedListener: OnSelectionChangedListener? = null

    internal fun setOnSelectionChangedListener(listener: OnSelectionChangedListener?) {
        onSelectionChangedListener = listener
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The listener is notified before the superclass handles the new selection.
        onSelectionChangedListener?.onSelectionChanged(this, selStart, selEnd)
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        val superInputConnection = super.onCreateInputConnection(outAttrs)
        return EditTextInputConnection(superInputConnection, true)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Focused: scale 1.04 and elevation 10. Unfocused: both go back to 1.
        bindViewPropertyAnimations(scaleXY = if (focused) FOCUSED_SCALE else UNFOCUSED)
        elevation = if (focused) FOCUSED_ELEVATION else UNFOCUSED
    }

    companion object {
        private const val FOCUSED_ELEVATION = 10f
        private const val FOCUSED_SCALE = 1.04f
        private const val UNFOCUSED = 1f
    }
}
