/*
 * Links an error screen's finish event to ending the auth flow. Once observeNavigationEvents
 * receives a publisher, each finish event observed on the fragment calls cancelAuthFlow on the
 * navigator.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.error

import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.playplex.tv.auth.mvpd.internal.navigation.AuthMvpdFragmentNavigator
import javax.inject.Inject

class ErrorNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navigator: AuthMvpdFragmentNavigator
) {
    fun observeNavigationEvents(publisher: ErrorNavigationEventPublisher) {
        fragment.observeEmptyEvent(publisher.finishNavigationEvent, navigator::cancelAuthFlow)
    }
}
