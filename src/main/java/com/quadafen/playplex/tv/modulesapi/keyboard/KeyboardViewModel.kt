package com.quadafen.playplex.tv.modulesapi.keyboard

import android.view.KeyEvent
import androidx.lifecycle.LiveData

/** The on-screen number keyboard. */
interface KeyboardViewModel {
    /** Each key press, from the screen or from hardware keys. */
    val keyPressEvent: LiveData<KeyboardEvent>

    /** Takes a hardware key; true when it was a keyboard key. */
    fun onKeyDown(event: KeyEvent): Boolean
}
