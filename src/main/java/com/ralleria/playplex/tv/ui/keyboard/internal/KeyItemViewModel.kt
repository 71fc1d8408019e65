/*
 * Backs one key of a twelve-key numeric keypad. From its position number it works out its label,
 * its icon and whether it is a function key. Focus is kept as a selected flag, and that flag
 * drives the key's scale and elevation. A click emits a KeyboardEvent through keyPressEvent, which
 * KeyboardViewModelImpl merges with the events of the other keys.
 */
package com.ralleria.playplex.tv.ui.keyboard.internal

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.android.ktx.getDrawableCompat
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.playplex.tv.ui.keyboard.BR
import com.ralleria.playplex.tv.ui.keyboard.R
import com.quadafen.playplex.tv.modulesapi.keyboard.BackspaceEvent
import com.quadafen.playplex.tv.modulesapi.keyboard.DeleteEvent
import com.quadafen.playplex.tv.modulesapi.keyboard.KeyboardEvent
import com.quadafen.playplex.tv.modulesapi.keyboard.NumberKeyEvent

class KeyItemViewModel(private val key: Int, resources: Resources) : ItemViewModel {

    private val _selected = MutableLiveData(false)
    val selected: LiveData<Boolean> = _selected

    /**
     * Selected keys grow to 1.15 times their size and rise to elevation 6; unselected keys return
     * to 1.00 and 0.
     */
    val scale = selected.map { selected ->
        if (selected) SCALE_SELECTED else SCALE_UNSELECTED
    }

    val elevation = selected.map { selected ->
        if (selected) ELEVATION_SELECTED else ELEVATION_UNSELECTED
    }

    private val _keyPressEvent = SingleLiveEvent<KeyboardEvent>()
    val keyPressEvent: LiveData<KeyboardEvent> = _keyPressEvent

    val animationDurationMs: Long = ANIMATION_DURATION_MS

    // Function keys show an icon instead of text
    val keyCode = when (key) {
        DELETE_KEY_CODE, BACKSPACE_KEY_CODE -> ""
        // Position 11 is the middle of the bottom row in a three-column grid, so the bottom row
        // reads delete, 0, backspace.
        ZERO_KEY_CODE -> ZERO_KEY_TEXT
        else -> key.toString()
    }

    val functionKey = key == DELETE_KEY_CODE || key == BACKSPACE_KEY_CODE

    val numberKey = !functionKey

    /**
     * Despite its name, this holds a Drawable. Number keys get the empty drawable so that only
     * function keys show an icon.
     */
    val resId: Drawable = when {
        key == DELETE_KEY_CODE -> resources.getDrawableCompat(R.drawable.keyboard_key_delete)
        key == BACKSPACE_KEY_CODE -> resources.getDrawableCompat(R.drawable.keyboard_key_backspace)
        else -> resources.getDrawableCompat(R.drawable.empty)
    }

    override val layoutId: Int
        get() = R.layout.tv_keyboard_item

    override val variableId: Int
        get() = BR.viewModel

    override fun onFocusChange(hasFocus: Boolean) {
        // Changing this flag is enough to update scale and elevation, because both are mapped from
        // selected.
        _selected.value = hasFocus
    }

    override fun onClick() {
        super.onClick()
        // The false flag marks an on-screen press; KeyboardViewModelImpl passes true for hardware
        // keys. Position 11 maps to the digit 0, not 11, and positions 1 to 9 pass through as
        // their own digit.
        _keyPressEvent.value = when (key) {
            ZERO_KEY_CODE -> NumberKeyEvent(0, false)
            DELETE_KEY_CODE -> DeleteEvent
            BACKSPACE_KEY_CODE -> BackspaceEvent
            else -> NumberKeyEvent(key, false)
        }
    }

    /**
     * These codes are positions in the 1..12 keypad, not Android KeyEvent codes.
     */
    private companion object {
        const val BACKSPACE_KEY_CODE = 12
        const val DELETE_KEY_CODE = 10
        const val ZERO_KEY_CODE = 11
        const val SCALE_SELECTED = 1.15f
        const val SCALE_UNSELECTED = 1.00f
        const val ELEVATION_SELECTED = 6
        const val ELEVATION_UNSELECTED = 0
        const val ANIMATION_DURATION_MS = 150L
        const val ZERO_KEY_TEXT = "0"
    }
}
