/*
 * Supplies an AlexaEventRx whose event stream is backed by a private PublishSubject.
 */
package com.ralleria.android.store.dependencies.alexa.stub

import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEventRx
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class StubAlexaEventRx : AlexaEventRx {
    private val allEventsSubject: PublishSubject<AlexaEvent> = PublishSubject.create()

    /**
     * Nothing in this class emits to the subject, so subscribers get no events and no completion.
     */
    override val allEvents: Observable<AlexaEvent>
        get() = allEventsSubject
}
