package com.quadafen.playplex.tv.account

import com.quadafen.playplex.tv.modulesapi.account.TvAccountFlowEvent
import com.quadafen.playplex.tv.modulesapi.account.TvAccountFlowEventBus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one account flow bus of the app: an event sent reaches everyone observing at that moment;
 * nothing is kept for later observers.
 */
@Singleton
class TvAccountFlowEventBusImpl @Inject constructor() : TvAccountFlowEventBus {
    private val events = PublishSubject.create<TvAccountFlowEvent>()

    override fun send(event: TvAccountFlowEvent) = events.onNext(event)

    override fun observeEvents(): Observable<TvAccountFlowEvent> = events.hide()
}
