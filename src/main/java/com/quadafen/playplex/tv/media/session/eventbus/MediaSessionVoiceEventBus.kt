/*
 * Write side of the voice event stream: send pushes one event.
 */
package com.quadafen.playplex.tv.media.session.eventbus

import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceEvent

interface MediaSessionVoiceEventBus {
    fun send(event: MediaSessionVoiceEvent)
}
