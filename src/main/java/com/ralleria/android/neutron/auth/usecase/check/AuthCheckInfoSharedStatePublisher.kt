package com.ralleria.android.neutron.auth.usecase.check

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shares the result of the latest auth check with everything on screen that depends on it (cards
 * show a lock while the user may not watch). New subscribers get the latest result first.
 */
@Singleton
class AuthCheckInfoSharedStatePublisher @Inject constructor() {
    private val state = BehaviorSubject.create<AuthCheckInfo>()

    val authCheckInfo: Observable<AuthCheckInfo> = state.distinctUntilChanged()

    fun publish(authCheckInfo: AuthCheckInfo) = state.onNext(authCheckInfo)
}
