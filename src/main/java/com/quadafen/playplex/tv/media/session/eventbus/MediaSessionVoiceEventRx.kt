/*
 * Read side of the voice event stream: one Observable of all events.
 */
package com.quadafen.playplex.tv.media.session.eventbus

import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceEvent
import io.reactivex.Observable

interface MediaSessionVoiceEventRx {
    val allEvents: Observable<MediaSessionVoiceEvent>
}
