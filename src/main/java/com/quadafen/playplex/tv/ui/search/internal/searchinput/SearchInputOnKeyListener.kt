package com.quadafen.playplex.tv.ui.search.internal.searchinput

import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/**
 * Listener for key events on search input.
 * When the up or down key is released twice in a row on the focused edit text,
 * a key down event for that key is sent again.
 */
class SearchInputOnKeyListener constructor(
    private val keyEventDispatcher: KeyEventDispatcher
) : View.OnKeyListener {

    /**
     * Code of the last key released on an edit text. It starts at 0, so the first arrow release
     * never triggers a resend.
     */
    private var lastKeyCode = 0

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && view is AppCompatEditText) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (view.isFocused && lastKeyCode == keyCode) {
                    // Same up/down key released again on the focused input:
                    // send its key down event once more
                    keyEventDispatcher.send(view, KeyEvent.ACTION_DOWN, keyCode)
                }
            }
            // Any released key on the edit text updates this value. A different key in between
            // therefore breaks the repeat, and only two releases of the same arrow in a row
            // resend.
            lastKeyCode = keyCode
        }

        // Allow key event to traverse to other listeners
        return false
    }
}
