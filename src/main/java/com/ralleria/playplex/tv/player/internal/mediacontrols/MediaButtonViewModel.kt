package com.ralleria.playplex.tv.player.internal.mediacontrols

import android.view.KeyEvent
import android.view.View
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.sybenia.shared.livedata.SingleLiveEvent

/**
 * One button of the lower controls. Its [onKeyListener] is bound to the button's view: every key
 * restarts the controls' hide timer, a press goes to [processClick] and a release to
 * [processClickReleased]; a press the button does not use goes to [onUnsupportedKeyEvent].
 */
abstract class MediaButtonViewModel(
    private val controlsClientController: MediaControlsClientController,
    private val onUnsupportedKeyEvent: (Int, KeyEvent) -> Boolean
) {
    /** Set to true when a key should click the button's view (once). */
    val performClick = SingleLiveEvent<Boolean>()

    val onKeyListener = View.OnKeyListener { _, keyCode, event ->
        controlsClientController.resetDisplayTimer()
        when (event.action) {
            KeyEvent.ACTION_DOWN -> processClick(keyCode, event) || onUnsupportedKeyEvent(keyCode, event)
            KeyEvent.ACTION_UP -> processClickReleased(keyCode, event)
            else -> false
        }
    }

    /** True when the button used the key press. */
    abstract fun processClick(keyCode: Int, event: KeyEvent): Boolean

    /** True when the button used the key release; by default it uses none. */
    open fun processClickReleased(keyCode: Int, event: KeyEvent): Boolean = false
}
