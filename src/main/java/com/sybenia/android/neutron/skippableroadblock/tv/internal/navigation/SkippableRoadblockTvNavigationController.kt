/*
 * Turns the view model's navigation actions into screen changes while the fragment observes them.
 * Get Started opens premium activation inside the nav graph, and Continue to Browse and Back both
 * leave for the deep link's details. Nothing is acted on until the owner calls observe with the
 * view model.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation

import androidx.fragment.app.Fragment
import com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvViewModel
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import javax.inject.Inject

internal class SkippableRoadblockTvNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val skippableRoadblockTvNavigator: SkippableRoadblockTvNavigator,
    private val deepLinkNavigator: DeepLinkNavigator,
    @WithFragment private val deeplinkData: DeeplinkData?
) {
    fun observe(viewModel: SkippableRoadblockTvViewModel) {
        // The fragment is passed as the observer, so delivery follows that fragment's lifecycle.
        fragment.observeNonNull(viewModel.navActions) { navAction ->
            when (navAction) {
                SkippableRoadblockTvNavAction.ClickGetStarted ->
                    skippableRoadblockTvNavigator.showTvPremiumActivationScreen()
                // These two share one branch, so Back here does not pop a back stack; it shows the
                // details for deeplinkData, which may be null.
                SkippableRoadblockTvNavAction.ClickContinueToBrowse,
                SkippableRoadblockTvNavAction.ClickBackButton ->
                    deepLinkNavigator.showDetails(deeplinkData)
            }
        }
    }
}
