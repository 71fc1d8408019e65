package com.ralleria.android.neutron.commons.accountpremium

import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Carries the end of the premium sign-in flow back to the screen that started it: the flow's
 * screens [invoke] it, the starter listens to [events]. Only subscribers present at that moment
 * get an event.
 */
@Singleton
class PremiumAuthResultCallback @Inject constructor() {

    private val subject = PublishSubject.create<PremiumAuthEvent>()

    val events: Observable<PremiumAuthEvent> = subject.hide()

    operator fun invoke(event: PremiumAuthEvent) {
        subject.onNext(event)
    }
}
