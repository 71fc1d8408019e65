package com.ralleria.android.neutron.commons.utils

import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells app-wide holders when the first app component (an activity, a content provider) has
 * been created, so work that needs one waits for it.
 */
@Singleton
class ComponentLifecycleEventsProvider @Inject constructor() {

    private val createdSubject = CompletableSubject.create()

    /** Completes once a component has been created; at once for later subscribers. */
    val created: Completable = createdSubject.hide()

    fun emitCreated() {
        createdSubject.onComplete()
    }
}
