/*
 * Activity-scoped model of the numeric keypad. It builds twelve key models, lays them out in a
 * three-column grid, and publishes one keyPressEvent stream. That stream merges the hardware-key
 * events from onKeyDown with every key's click events. Hardware digits, numpad digits and DEL are
 * turned into KeyboardEvents, and any other key is left unconsumed for the caller.
 */
package com.ralleria.playplex.tv.ui.keyboard.internal

import android.content.res.Resources
import android.view.KeyEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sybenia.playplex.databinding.recycler.integrationapi.GridLayoutManagerProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.LayoutManagerProvider
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.merge
import com.quadafen.playplex.tv.modulesapi.keyboard.BackspaceEvent
import com.quadafen.playplex.tv.modulesapi.keyboard.KeyboardEvent
import com.quadafen.playplex.tv.modulesapi.keyboard.KeyboardViewModel
import com.quadafen.playplex.tv.modulesapi.keyboard.NumberKeyEvent
import javax.inject.Inject

private const val SPAN_COUNT = 3
private const val NUMBER_OF_KEYS = 12

class KeyboardViewModelImpl @Inject constructor(
    private val resources: Resources
) : ViewModel(), KeyboardViewModel, ItemEventListener {

    val layoutManagerProvider: LayoutManagerProvider = GridLayoutManagerProvider(SPAN_COUNT)
    /**
     * Positions 1..12 over three columns give four rows: 1–3, 4–6, 7–9, then delete, 0, backspace.
     */
    val keys: List<KeyItemViewModel> = (1..NUMBER_OF_KEYS).map { KeyItemViewModel(it, resources) }
    private val _keyPressEvent = SingleLiveEvent<KeyboardEvent>()
    /**
     * This must be declared after keys. Properties initialise in order, so placing it earlier
     * would read keys before it is set.
     */
    override val keyPressEvent: LiveData<KeyboardEvent> =
        merge(_keyPressEvent, *keys.map { key -> key.keyPressEvent }.toTypedArray())

    /**
     * Returns true only when the key maps to a KeyboardEvent, so unmapped keys such as D-pad moves
     * keep their normal handling.
     */
    override fun onKeyDown(event: KeyEvent): Boolean {
        var consumed = false
        with(event.toKeyboardEvent()) {
            if (this != null) {
                _keyPressEvent.value = this
                consumed = true
            }
        }
        return consumed
    }

    /**
     * Digits are offsets from the range start, so KEYCODE_7 becomes 7 and KEYCODE_NUMPAD_3 becomes
     * 3. The true flag marks a hardware press.
     */
    private fun KeyEvent.toKeyboardEvent(): KeyboardEvent? = when (keyCode) {
        in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> NumberKeyEvent(keyCode - KeyEvent.KEYCODE_0, true)
        in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9 -> NumberKeyEvent(keyCode - KeyEvent.KEYCODE_NUMPAD_0, true)
        // Hardware DEL acts as backspace; no hardware key produces DeleteEvent.
        KeyEvent.KEYCODE_DEL -> BackspaceEvent
        else -> null
    }
}
