/*
 * Turns each navigation direction emitted by a LiveData into a call on the matching navigator: the
 * video player, the details screen, the upsell screen or the IP hub screen. The observer is tied
 * to the fragment's view lifecycle, so events are delivered only while that view exists and stop
 * when it is destroyed. The IP hub route is used only when its feature flag is on and the item
 * carries a screen link. Any other direction throws an exception.
 */
package com.quadafen.playplex.tv.home.internal.contentrows

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.ralleria.android.neutron.modulesapi.iphub.IpHubNavigator
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import javax.inject.Inject

class HomeNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithFragment private val videoPlaybackNavigator: VideoPlaybackNavigator,
    private val detailsNavigator: DetailsNavigator,
    @WithActivity val upsellNavigator: UpsellNavigator,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val ipHubNavigator: IpHubNavigator
) {

    /**
     * Call this only while the fragment has a view, for example from onViewCreated, because
     * Fragment.viewLifecycleOwner throws IllegalStateException when there is no view. Calling it
     * more than once adds another observer, and each navigation then happens once per observer.
     */
    fun observeNavigationEvents(navEvents: LiveData<HomeNavDirection>) {
        navEvents.observe(fragment.viewLifecycleOwner) { direction ->
            when (direction) {
                is HomeNavDirection.VideoPlayerScreen -> videoPlaybackNavigator.showItem(direction.universalItem)
                is HomeNavDirection.CollectionPlayerScreen -> videoPlaybackNavigator.showCollection(direction.items.map { it.toUniversalItem() })
                is HomeNavDirection.UpsellScreen -> upsellNavigator.navigate()
                is HomeNavDirection.DetailsScreen -> detailsNavigator.showDetails(direction.model.toUniversalItem(), direction.module)
                is HomeNavDirection.IpHubScreen ->
                    if (isIpHubScreenEnabled()) {
                        // The event is dropped silently, with no fallback screen, when the flag is
                        // off or when links or links.screen is null.
                        direction.universalItem.links?.screen?.let { screenType ->
                            ipHubNavigator.showIpHubScreen(screenType, direction.universalItem.mgid)
                        }
                    }
                else -> throw IllegalArgumentException("Nav direction $direction not supported on tv")
            }
        }
    }

    /**
     * The flag is read again for every IP hub event, so a change to the flag applies from the next
     * event on.
     */
    private fun isIpHubScreenEnabled() =
        featureFlagValueProvider.isEnabled(FeatureFlag.IP_HUB_SCREEN_ENABLED)
}
