package com.quadafen.playplex.tv.modulesapi.account

import io.reactivex.Observable

/** Carries [TvAccountFlowEvent]s from the account screens to whoever observes them. */
interface TvAccountFlowEventBus {
    fun send(event: TvAccountFlowEvent)

    fun observeEvents(): Observable<TvAccountFlowEvent>
}
