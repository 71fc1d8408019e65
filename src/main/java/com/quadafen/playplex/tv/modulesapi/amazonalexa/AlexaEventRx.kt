/*
 * Exposes Alexa's requests as one stream; the two extension functions narrow it to one request
 * type with ofType, which drops the other events.
 */
package com.quadafen.playplex.tv.modulesapi.amazonalexa

import io.reactivex.Observable

/** The stream of Alexa's requests. */
interface AlexaEventRx {
    val allEvents: Observable<AlexaEvent>
}

fun AlexaEventRx.searchAndPlayEvents(): Observable<AlexaSearchAndPlayEvent> =
    allEvents.ofType(AlexaSearchAndPlayEvent::class.java)

fun AlexaEventRx.searchAndDisplayResultsEvents(): Observable<AlexaSearchAndDisplayResultsEvent> =
    allEvents.ofType(AlexaSearchAndDisplayResultsEvent::class.java)
