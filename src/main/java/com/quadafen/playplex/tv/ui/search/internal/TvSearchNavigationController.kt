/*
 * Routes items picked in TV search to the matching screen. Franchises go to the IP hub when its
 * feature flag is on, and every other entity type opens details. observeNavigationEvents must be
 * called only after the fragment's view exists, because it observes with the view lifecycle owner.
 */
package com.quadafen.playplex.tv.ui.search.internal

import androidx.fragment.app.Fragment

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.iphub.IpHubNavigator
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

import javax.inject.Inject

class TvSearchNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val ipHubNavigator: IpHubNavigator,
    private val detailsNavigator: DetailsNavigator,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) {

    internal fun observeNavigationEvents(viewModel: TvSearchViewModel) {
        viewModel.universalItemNavigationEvent.observe(fragment.viewLifecycleOwner) { item ->
            if (item.entityType == EntityType.Franchise) {
                // With the flag off, a franchise selection does nothing.
                if (isIpHubScreenEnabled()) {
                    // A franchise with no links.screen URL is also ignored.
                    getScreenUrl(item)?.let { screenUrl -> ipHubNavigator.showIpHubScreen(screenUrl, item.mgid) }
                }
            } else {
                // Every non-franchise entity type lands here.
                detailsNavigator.showDetails(item)
            }
        }
    }

    private fun getScreenUrl(item: UniversalItem) = item.links?.screen

    private fun isIpHubScreenEnabled() = featureFlagValueProvider.isEnabled(FeatureFlag.IP_HUB_SCREEN_ENABLED)
}
