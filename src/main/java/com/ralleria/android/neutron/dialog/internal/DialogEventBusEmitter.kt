package com.ralleria.android.neutron.dialog.internal

import com.ralleria.android.neutron.modulesapi.dialog.DialogEvent
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one dialog event bus: dialogs send their events under their tag, and each screen
 * waiting on a tag gets the events sent after it subscribed.
 */
@Singleton
class DialogEventBusEmitter @Inject constructor() : DialogEventBus {

    private val events = PublishSubject.create<Pair<String, DialogEvent>>()

    fun sendEvent(tag: String, event: DialogEvent) = events.onNext(tag to event)

    override fun getEvents(reporterId: String, tag: String): Observable<DialogEvent> =
        events.filter { it.first == tag }.map { it.second }
}
