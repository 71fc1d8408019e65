/*
 * Sends one key event with the given action and code to a view through a new BaseInputConnection
 * on each call.
 */
package com.quadafen.playplex.tv.ui.search.internal.searchinput

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection

class KeyEventDispatcher() {
    fun send(targetView: View, action: Int, code: Int) {
        BaseInputConnection(targetView, true)
            .sendKeyEvent(KeyEvent(action, code))
    }
}
