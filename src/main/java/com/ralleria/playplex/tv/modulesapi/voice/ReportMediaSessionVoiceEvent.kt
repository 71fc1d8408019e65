package com.ralleria.playplex.tv.modulesapi.voice

/** Hands media-session voice commands on to be reported. */
interface ReportMediaSessionVoiceEvent {
    fun report(event: MediaSessionVoiceEvent)

    /** Reports a play or a pause for the media key [keyCode]; other keys are not reported. */
    fun determineAndReportPlayPauseEvent(keyCode: Int)

    /** Reports the kind of seek that moving from [currentPosition] to [seekToPosition] is. */
    fun determineAndReportSeekEvent(seekToPosition: Long, currentPosition: Long?)
}
