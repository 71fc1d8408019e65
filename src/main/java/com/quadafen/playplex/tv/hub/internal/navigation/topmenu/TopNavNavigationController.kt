/*
 * Turns mode selections from the top-nav view model into calls on feature navigators. The observer
 * is bound to the fragment's view lifecycle, so observe can only be called once that view exists,
 * as the host does in onViewCreated. The observer is dropped when the view is destroyed, so each
 * new view needs another call.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.home.HomeNavigator
import com.ralleria.android.neutron.modulesapi.live.LiveTvNavigator
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsNavigator
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.modulesapi.policy.PolicyScreenType
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator
import com.quadafen.playplex.tv.navigation.TvMode
import javax.inject.Inject

class TopNavNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val searchContentNavigator: SearchContentNavigator,
    private val settingsNavigator: SettingsNavigator,
    private val liveTvNavigator: LiveTvNavigator,
    @WithFragment private val policyNavigator: TvPolicyNavigator,
    private val homeNavigator: HomeNavigator,
) {
    internal fun observe(viewModel: TopNavigationViewModel) {
        // A mode that matches none of the branches below does nothing.
        viewModel.modeSelectedEvent.observe(fragment.viewLifecycleOwner) { tvMode ->
            when {
                tvMode is TvMode.Home -> homeNavigator.showHomeScreen()
                // Browse and Search both open the same search screen.
                tvMode is TvMode.Browse || tvMode is TvMode.Search -> searchContentNavigator.showSearchScreen()
                tvMode is TvMode.Settings -> settingsNavigator.showSettingsScreen()
                tvMode is TvMode.Live -> liveTvNavigator.showLiveTvScreen()
                // Privacy opens the privacy policy with the privacy-section screen type.
                tvMode is TvMode.Privacy -> policyNavigator.showPolicy(
                    PolicyType.PRIVACY_POLICY,
                    policyScreenType = PolicyScreenType.PRIVACY_SECTION
                )
            }
        }
    }
}
