/*
 * Backs both the event bus and its observable stream with one shared subject, so each event sent
 * reaches the current subscribers on the io scheduler.
 */
package com.ralleria.playplex.amazon.alexa.internal.bus

import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEventRx
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AlexaEventSubject @Inject constructor() : AlexaEventBus, AlexaEventRx {
    private val subject: Subject<AlexaEvent> = PublishSubject.create()

    /**
     * Late subscribers miss earlier events, and delivery moves off the sender's thread.
     */
    override val allEvents: Observable<AlexaEvent> = subject.observeOn(Schedulers.io())

    override fun send(event: AlexaEvent) {
        subject.onNext(event)
    }
}
