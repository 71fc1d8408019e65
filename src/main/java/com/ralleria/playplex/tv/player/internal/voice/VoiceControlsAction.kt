/*
 * Closed set of transport commands that media-session input is translated into. SeekBy and SeekTo
 * carry a position, and Empty stands for input with no mapping.
 */
package com.ralleria.playplex.tv.player.internal.voice

sealed class VoiceControlsAction {
    object Pause : VoiceControlsAction()
    object Play : VoiceControlsAction()
    object StartOver: VoiceControlsAction()
    object Stop : VoiceControlsAction()
    object PlayPrevious: VoiceControlsAction()
    data class SeekBy(val position: Long) : VoiceControlsAction()
    data class SeekTo(val position: Long) : VoiceControlsAction()
    object PlayNext: VoiceControlsAction()
    object Empty : VoiceControlsAction()
}
