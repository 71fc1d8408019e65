package com.ralleria.android.neutron.dialog.internal

import com.ralleria.android.neutron.modulesapi.dialog.DialogEvent
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one dialog event bus of the app: dialogs send their events under their tag, and the screens
 * that opened them listen for that tag. Events sent while nobody listens are dropped.
 */
@Singleton
class DialogEventBusEmitter @Inject constructor() : DialogEventBus {

    private val events = PublishSubject.create<Pair<String, DialogEvent>>()

    fun sendEvent(tag: String, event: DialogEvent) = events.onNext(tag to event)

    override fun getEvents(reporterId: String, tag: String): Observable<DialogEvent> =
        events.filter { (eventTag, _) -> eventTag == tag }.map { (_, event) -> event }
}
