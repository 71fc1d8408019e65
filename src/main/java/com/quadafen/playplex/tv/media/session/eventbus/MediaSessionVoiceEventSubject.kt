/*
 * One app-wide PublishSubject takes voice events through send and exposes them as allEvents,
 * joining the bus and Rx interfaces into a single stream.
 */
package com.quadafen.playplex.tv.media.session.eventbus

import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaSessionVoiceEventSubject @Inject constructor() : MediaSessionVoiceEventBus, MediaSessionVoiceEventRx {
    private val subject: Subject<MediaSessionVoiceEvent> = PublishSubject.create<MediaSessionVoiceEvent>()

    /**
     * Typed as Observable, so readers going through this property see no onNext.
     */
    override val allEvents: Observable<MediaSessionVoiceEvent> = subject

    override fun send(event: MediaSessionVoiceEvent) {
        subject.onNext(event)
    }
}
