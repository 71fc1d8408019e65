/*
 * Wires the video screen's view-model events to navigation actions on the hosting activity. A
 * single observe call subscribes through that activity to paywall, finish, close-button,
 * no-more-content, splash and ad-launch events. Each event is mapped to a navigator call or an
 * activity call.
 */
package com.ralleria.android.neutron.player.internal.navigation

import androidx.fragment.app.FragmentActivity

import com.sybenia.shared.android.util.intent.IntentFactory
import com.sybenia.shared.livedata.observe
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import com.ralleria.android.neutron.modulesapi.paywall.PaywallNavigator
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.recommendations.mobile.RecommendationsTrayViewModel
import com.ralleria.android.neutron.player.VideoActivity
import com.ralleria.android.neutron.player.VideoViewModel
import com.ralleria.android.neutron.player.mediator.delegate.PlayerAdsDelegate
import com.quadafen.playplex.reporting.ReportValueTrackingManager

import javax.inject.Inject

class VideoNavigationController @Inject constructor(
    private val activity: FragmentActivity,
    private val entryLocationTracker: ReportValueTrackingManager<EntryLocation>,
    @WithActivity private val paywallNavigator: PaywallNavigator,
    private val splashNavigator: SplashNavigator,
    private val intentFactory: IntentFactory,
    private val playerAdsDelegate: PlayerAdsDelegate,
    private val videoAdNavigator: VideoAdNavigator
) {

    fun observe(
        viewModel: VideoViewModel,
        errorSlateViewModel: ErrorSlateViewModel,
        recommendationsTrayViewModel: RecommendationsTrayViewModel
    ) {
        viewModel.apply {
            activity.observeEmptyEvent(paywallEvent) {
                // Records the entry location before showing the paywall; an absent title is
                // tracked as an empty string.
                entryLocationTracker.track(EntryLocation.UnlockedVideoSubscribe(title.value ?: ""))
                paywallNavigator.showPaywall(isUnlockedVideo = true)
            }

            // Finishing the activity closes the player, and the recommendations tray's close
            // button below leads to the same call.
            activity.observeEmptyEvent(finishedEvent, activity::finish)
        }

        recommendationsTrayViewModel.apply {
            activity.observeEmptyEvent(closePlayerButtonClicked, activity::finish)
        }

        viewModel.apply {
            activity.observeEmptyEvent(noMoreContentEvent) {
                // While recommendations are shown the player stays open. Otherwise it goes back,
                // but only if the host is a VideoActivity, because the safe cast yields null for
                // any other activity.
                if (!recommendationsTrayViewModel.shouldShowRecommendations) {
                    (activity as? VideoActivity)?.goBack()
                }
            }
        }

        errorSlateViewModel.apply {
            activity.observeEmptyEvent(showSplashScreen) {
                // Each time the event fires, a fresh launch intent from the factory is handed to
                // the splash navigator.
                val launchIntent = intentFactory.create()
                splashNavigator.showSplashScreen(launchIntent)
            }
        }

        playerAdsDelegate.apply {
            // Unlike the other subscriptions, this one observes a value-carrying event and passes
            // each payload to the ad navigator.
            activity.observe(adLaunchEvent, videoAdNavigator::launchAd)
        }
    }
}
