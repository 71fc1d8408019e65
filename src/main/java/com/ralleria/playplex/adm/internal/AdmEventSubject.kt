/*
 * Acts as the in-process event bus between the broadcast receiver and subscribers of AdmEventRx.
 */
package com.ralleria.playplex.adm.internal

import com.quadafen.playplex.tv.modulesapi.adm.AdmEvent
import com.quadafen.playplex.tv.modulesapi.adm.AdmEventRx
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdmEventSubject @Inject constructor() : AdmEventRx {

    /**
     * BehaviorSubject replays the latest event, such as a registration ID, to subscribers that
     * arrive after it was sent.
     */
    private val subject: Subject<AdmEvent> = BehaviorSubject.create()
    /**
     * Delivers events to subscribers on the IO scheduler, not on the thread that called send.
     */
    override val admEvent: Observable<AdmEvent> = subject.observeOn(Schedulers.io())

    fun send(event: AdmEvent) {
        subject.onNext(event)
    }

}
