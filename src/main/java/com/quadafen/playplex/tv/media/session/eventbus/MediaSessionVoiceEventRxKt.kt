/*
 * Gives typed views over the shared voice event stream. Each extension filters allEvents with
 * ofType, which keeps items that are instances of the given class, including subclasses, and drops
 * the rest. Every call builds a new filtered Observable, but all of them read the same upstream,
 * so one sent event reaches every subscriber whose filter matches its type. When the upstream is
 * the PublishSubject from MediaSessionVoiceEventSubject, subscribers see only events sent after
 * they subscribe. The JvmName annotation keeps the Java facade class name fixed as
 * MediaSessionVoiceEventRxKt.
 */
@file:JvmName("MediaSessionVoiceEventRxKt")

package com.quadafen.playplex.tv.media.session.eventbus

import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceFastForwardEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceNextEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoicePauseEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoicePlayEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoicePreviousEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceRewindEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceSeekEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceStartOverEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceStopEvent
import io.reactivex.Observable

fun MediaSessionVoiceEventRx.pauseEvents(): Observable<MediaSessionVoicePauseEvent> =
    allEvents.ofType(MediaSessionVoicePauseEvent::class.java)

fun MediaSessionVoiceEventRx.playEvents(): Observable<MediaSessionVoicePlayEvent> =
    allEvents.ofType(MediaSessionVoicePlayEvent::class.java)

fun MediaSessionVoiceEventRx.stoppedEvents(): Observable<MediaSessionVoiceStopEvent> =
    allEvents.ofType(MediaSessionVoiceStopEvent::class.java)

fun MediaSessionVoiceEventRx.previousEvents(): Observable<MediaSessionVoicePreviousEvent> =
    allEvents.ofType(MediaSessionVoicePreviousEvent::class.java)

fun MediaSessionVoiceEventRx.nextEvents(): Observable<MediaSessionVoiceNextEvent> =
    allEvents.ofType(MediaSessionVoiceNextEvent::class.java)

fun MediaSessionVoiceEventRx.startOverEvents(): Observable<MediaSessionVoiceStartOverEvent> =
    allEvents.ofType(MediaSessionVoiceStartOverEvent::class.java)

fun MediaSessionVoiceEventRx.rewindEvents(): Observable<MediaSessionVoiceRewindEvent> =
    allEvents.ofType(MediaSessionVoiceRewindEvent::class.java)

fun MediaSessionVoiceEventRx.fastForwardEvents(): Observable<MediaSessionVoiceFastForwardEvent> =
    allEvents.ofType(MediaSessionVoiceFastForwardEvent::class.java)

/**
 * Only the event's type is checked here; whatever seek data the event carries passes through
 * untouched.
 */
fun MediaSessionVoiceEventRx.seekEvents(): Observable<MediaSessionVoiceSeekEvent> =
    allEvents.ofType(MediaSessionVoiceSeekEvent::class.java)
