/*
 * Connects an activation publisher's three navigation events to the navigator, with the injected
 * fragment as the lifecycle owner of every subscription.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.activation

import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.playplex.tv.auth.mvpd.internal.navigation.AuthMvpdFragmentNavigator
import javax.inject.Inject

/** Turns the activation step's navigation events into the flow's screens, for as long as the fragment lives. */
internal class ActivationNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navigator: AuthMvpdFragmentNavigator
) {
    fun observe(publisher: ActivationNavigationEventPublisher) {
        fragment.observeNonNull(publisher.errorNavigationEvent, navigator::showErrorScreen)
        // The cancel event carries Void, so it goes through observeEmptyEvent instead of
        // observeNonNull.
        fragment.observeEmptyEvent(publisher.cancelFlowNavigationEvent, navigator::cancelAuthFlow)
        fragment.observeNonNull(publisher.successNavigationEvent, navigator::showSuccessScreen)
    }
}
