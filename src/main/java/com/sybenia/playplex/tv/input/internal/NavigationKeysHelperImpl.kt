/*
 * Reports whether a key code is tab or one of the four D-pad directions, by checking membership in
 * a fixed five-entry list.
 */
package com.sybenia.playplex.tv.input.internal

import android.view.KeyEvent
import com.sybenia.playplex.tv.modulesapi.input.NavigationKeysHelper

class NavigationKeysHelperImpl : NavigationKeysHelper {

    private val navKeys = listOf(KeyEvent.KEYCODE_TAB, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP)

    override fun Int.isNavKey(): Boolean {
        return navKeys.contains(this)
    }
}
