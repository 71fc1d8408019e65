package com.quadafen.playplex.tv.modulesapi.adm

import io.reactivex.Observable

/** The stream of [AdmEvent]s. */
interface AdmEventRx {
    val admEvent: Observable<AdmEvent>

    companion object {
        /** For devices without ADM: no event ever comes. */
        val EMPTY: AdmEventRx = object : AdmEventRx {
            override val admEvent: Observable<AdmEvent> = Observable.never()
        }
    }
}
