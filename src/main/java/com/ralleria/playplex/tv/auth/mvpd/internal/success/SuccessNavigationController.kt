/*
 * Links the success step's finish event to the fragment navigator. After observeNavigationEvents
 * is called, each emitted empty event runs finishNavigationAction with the injected navigator.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.success

import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.playplex.tv.auth.mvpd.internal.navigation.AuthMvpdFragmentNavigator
import javax.inject.Inject

internal class SuccessNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navigator: AuthMvpdFragmentNavigator
) {
    fun observeNavigationEvents(
        publisher: SuccessStepNavigationEventPublisher
    ) {
        fragment.observeEmptyEvent(publisher.finishNavigationEvent) {
            finishNavigationAction(navigator)
        }
    }
}
