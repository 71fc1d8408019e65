package com.ralleria.playplex.tv.player.internal.reporting

/**
 * Write side of the controls bus for the TV controls' own buttons.
 */
interface VideoControlsEventsEmitter {
    fun onRewindClicked()

    fun onFastForwardClicked()

    fun onSeekbarClicked()
}
