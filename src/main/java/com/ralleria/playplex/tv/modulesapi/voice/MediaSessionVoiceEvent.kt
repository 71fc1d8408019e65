package com.ralleria.playplex.tv.modulesapi.voice

/**
 * A voice command that reached the player through the media session. [position] is the playhead
 * in milliseconds when the command came (for a seek, the distance or target of the seek).
 */
sealed class MediaSessionVoiceEvent {
    abstract val position: Long
}

data class MediaSessionVoicePlayEvent(override val position: Long) : MediaSessionVoiceEvent()

data class MediaSessionVoicePauseEvent(override val position: Long) : MediaSessionVoiceEvent()

data class MediaSessionVoiceStopEvent(override val position: Long) : MediaSessionVoiceEvent()

data class MediaSessionVoiceNextEvent(override val position: Long) : MediaSessionVoiceEvent()

data class MediaSessionVoicePreviousEvent(override val position: Long) : MediaSessionVoiceEvent()

/** A skip back by the default interval. */
data class MediaSessionVoiceRewindEvent(override val position: Long = 0L) : MediaSessionVoiceEvent()

/** A skip ahead by the default interval. */
data class MediaSessionVoiceFastForwardEvent(override val position: Long = 0L) : MediaSessionVoiceEvent()

data class MediaSessionVoiceSeekEvent(override val position: Long) : MediaSessionVoiceEvent()

/** Back to the start of the item. */
object MediaSessionVoiceStartOverEvent : MediaSessionVoiceEvent() {
    override val position: Long = 0L
}
