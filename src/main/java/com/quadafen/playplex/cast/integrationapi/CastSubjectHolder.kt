package com.quadafen.playplex.cast.integrationapi

import com.quadafen.playplex.cast.internal.event.SessionEvent
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The cast session's events for the whole app: the session listener sends them to [sessionSubject],
 * and every subscriber gets those sent after it subscribed.
 */
@Singleton
class CastSubjectHolder @Inject constructor() {
    val sessionSubject: Subject<SessionEvent> = PublishSubject.create<SessionEvent>().toSerialized()
}
