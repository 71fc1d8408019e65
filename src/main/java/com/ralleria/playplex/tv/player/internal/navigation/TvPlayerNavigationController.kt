/*
 * Connects the player activity to events from three view models. Depending on the event, it
 * finishes the activity, starts auth handling, switches keep-screen-on, or sends error-slate
 * actions back into TvPlayerViewModel. Each subscription is registered inside with(activity), so
 * the callbacks run against this activity. Every subscription is set up in one call to observe.
 */
package com.ralleria.playplex.tv.player.internal.navigation

import androidx.fragment.app.FragmentActivity
import com.sybenia.shared.android.ktx.setKeepScreenOn
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingViewModel
import com.ralleria.playplex.tv.player.internal.AuthNavigationController
import com.ralleria.playplex.tv.player.internal.TvPlayerViewModel
import com.quadafen.playplex.tv.common.auth.AuthSuccessDestination
import javax.inject.Inject

class TvPlayerNavigationController @Inject constructor(
    private val activity: FragmentActivity,
    private val authNavigationController: AuthNavigationController
) {

    fun observe(
        tvPlayerViewModel: TvPlayerViewModel,
        errorSlateViewModel: ErrorSlateViewModel,
        stillWatchingViewModel: StillWatchingViewModel
    ) {
        with(activity) {
            // There are two separate ways to close the player: this finish event and the
            // still-watching decline at the end.
            observeEmptyEvent(tvPlayerViewModel.finishActivityEvent) { finish() }

            observeNonNull(tvPlayerViewModel.authNavigationEvent) { authManagerStatus ->
                AuthSuccessDestination.store(intent)
                // A successful auth flow is reported back to the view model through this lambda.
                authNavigationController.handleAuthStatus(authManagerStatus) { tvPlayerViewModel.onAuthSuccess() }
            }

            observeNonNull(tvPlayerViewModel.keepScreenOnEvent) { keepScreenOn ->
                setKeepScreenOn(keepScreenOn)
            }

            observeNonNull(errorSlateViewModel.errorCallToAction) { errorCallToAction ->
                tvPlayerViewModel.onErrorCallToAction(this, errorCallToAction)
            }
            observeNonNull(errorSlateViewModel.errorCallToActionClicked) {
                tvPlayerViewModel.onErrorCallToActionClicked(this)
            }

            observeEmptyEvent(stillWatchingViewModel.onStillWatchingDeclined) { finish() }
        }
    }
}
